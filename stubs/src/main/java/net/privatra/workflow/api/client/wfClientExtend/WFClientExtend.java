// Stand-in for the workflow engine's client extension: finds processes and assignments.
package net.privatra.workflow.api.client.wfClientExtend;

import net.privatra.workflow.LsWf;
import net.privatra.workflow.api.client.wfbase.BaseException;
import net.privatra.workflow.api.client.wfmodel.WfAssignment;
import net.privatra.workflow.api.client.wfmodel.WfProcess;
import net.privatra.workflow.api.client.wfservice.WfConnection;

public class WFClientExtend {

	public static String engineName = "wfengine";

	public static WFClientExtend newInstance() {
		return new WFClientExtend();
	}

	/** The connected user's assignment of that activity instance. */
	public WfAssignment getAssignment(WfConnection conn, String activityId, String processId)
			throws BaseException {
		return getProcess(processId, conn.getUser()).getAssignment(activityId, conn.getUser());
	}

	public WfProcess getProcess(String processId, String userId) throws BaseException {
		WfProcess p = processId == null ? null : LsWf.getInstance().getProcesses().get(processId);
		if (p == null)
			throw new BaseException("流程实例不存在: " + processId);
		return p;
	}
}
