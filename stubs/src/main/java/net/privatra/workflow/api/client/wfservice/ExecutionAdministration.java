// Stand-in for the workflow engine's execution administration.
package net.privatra.workflow.api.client.wfservice;

import net.privatra.workflow.api.WfTransaction;
import net.privatra.workflow.api.client.wfClientExtend.WFClientExtend;
import net.privatra.workflow.api.client.wfbase.BaseException;
import net.privatra.workflow.api.client.wfmodel.WfAssignment;
import net.privatra.workflow.api.client.wfmodel.WfResource;

public class ExecutionAdministration extends WfConnection {

	public WfResource getResource(WfTransaction t, String userId) {
		return new WfResource(userId, userId);
	}

	/** The assignment of that activity held by resourceId. */
	public WfAssignment getAssignment(WfTransaction t, String userId, String processId,
			String activityId, String resourceId, String resourceType) throws BaseException {
		return WFClientExtend.newInstance().getProcess(processId, userId).getAssignment(
				activityId, resourceId);
	}
}
