// Stand-in for the workflow engine's task row (table WF_RES_ACT_TASKINFO).
package net.privatra.workflow.instance;

import java.util.Map;

public class ResActTaskInfo {

	private Map row;

	public ResActTaskInfo(Map row) {
		this.row = row;
	}

	public String getPreviousActivity() {
		return (String) row.get("PREVIOUS_ACTIVITY");
	}

	public String getActDefinitionId() {
		return (String) row.get("ACT_DEFINITION_ID");
	}

	public String getActivityId() {
		return (String) row.get("ACTIVITY_ID");
	}

	public String getActivityName() {
		return (String) row.get("ACTIVITY_NAME");
	}

	public String getCurUserId() {
		return (String) row.get("CUR_USER_ID");
	}

	public String getCurUserName() {
		return (String) row.get("CUR_USER_NAME");
	}

	public String getResourceType() {
		return (String) row.get("RESOURCE_TYPE");
	}
}
