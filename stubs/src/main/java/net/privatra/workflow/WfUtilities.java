// Stand-in for the workflow engine's utilities: transactions are plain tokens (commit, rollback
// and release undo nothing); processes, definitions and audit records come from the engine.
package net.privatra.workflow;

import java.util.List;

import com.ntmast.wfdefinition.config.XpdlReader;

import net.privatra.workflow.api.RootException;
import net.privatra.workflow.api.WfTransaction;
import net.privatra.workflow.api.client.wfClientExtend.WFClientExtend;
import net.privatra.workflow.api.client.wfbase.BaseException;
import net.privatra.workflow.api.internal.working.WfProcessInternal;
import net.privatra.workflow.xpdl.elements.WorkflowProcess;

public class WfUtilities {

	public static WfTransaction createTransaction() throws BaseException {
		return new WfTransaction();
	}

	public static void commitTransaction(WfTransaction t) throws BaseException {
	}

	public static void rollbackTransaction(WfTransaction t, RootException e) throws BaseException {
	}

	public static void releaseTransaction(WfTransaction t) throws BaseException {
	}

	public static WfProcessInternal getProcess(WfTransaction t, String processId)
			throws BaseException {
		return WFClientExtend.newInstance().getProcess(processId, null);
	}

	public static WorkflowProcess getWorkflowProcess(String pkgId, String version,
			String procDefId) throws BaseException {
		return XpdlReader.find(pkgId, version, procDefId);
	}

	/** The assignments made in that process, as audit records. */
	public static List getAssignmentEventAuditInfo(String processId) throws BaseException {
		return WFClientExtend.newInstance().getProcess(processId, null).getAssignments();
	}
}
