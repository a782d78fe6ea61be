// Stand-in for the workflow engine's task lookup.
package net.privatra.workflow.api.client.wfClientExtend;

import java.util.List;

import net.privatra.workflow.api.client.wfbase.BaseException;
import net.privatra.workflow.api.internal.instancepersistence.TaskInfoInterface;

public class WFTask {

	public static WFTask newInstance() {
		return new WFTask();
	}

	/** The task of that user on that activity instance, open or completed. */
	public TaskInfoInterface getTaskInfo(String processId, String activityId, String userId)
			throws BaseException {
		return WFClientExtend.newInstance().getProcess(processId, userId).getAssignment(
				activityId, userId);
	}

	/** Users chosen for an activity: ids and display names, in the same order. */
	public static class SelParty {

		private List partyId;

		private List partyName;

		public SelParty(List partyId, List partyName) {
			this.partyId = partyId;
			this.partyName = partyName;
		}

		public List getPartyId() {
			return partyId;
		}

		public List getPartyName() {
			return partyName;
		}
	}
}
