// Stand-in for the workflow engine's work list administration.
package net.privatra.workflow.api.client.wfAdmin;

import net.privatra.workflow.api.client.wfClientExtend.WFClientExtend;
import net.privatra.workflow.api.client.wfbase.BaseException;
import net.privatra.workflow.api.client.wfmodel.WfResource;

public class WorkListAdmin {

	public WorkListAdmin(String userId) {
	}

	/** Moves sourceId's assignment of that activity instance to targetId. */
	public void reAssignmentPerson(String userId, String processId, String activityId,
			String sourceId, String sourceType, String targetId) throws BaseException {
		WFClientExtend.newInstance().getProcess(processId, userId).getAssignment(activityId,
				sourceId).set_assignee(null, new WfResource(targetId, targetId));
	}
}
