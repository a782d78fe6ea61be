// Stand-in for the workflow engine's administration of process instances.
package net.privatra.workflow.api.client.wfAdmin;

import net.privatra.workflow.LsWf;
import net.privatra.workflow.api.client.wfmodel.WfProcess;

public class EngineAdminModel {

	public EngineAdminModel(String userId) {
	}

	/** The process instance, or null. */
	public WfProcess getWfProcess(String processId) {
		return LsWf.getInstance().getProcesses().get(processId);
	}

	public void delProcessEnd(String processId) {
		LsWf.getInstance().getProcesses().remove(processId);
	}
}
