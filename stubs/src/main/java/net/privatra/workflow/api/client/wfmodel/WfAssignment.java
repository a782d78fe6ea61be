// Stand-in for the workflow engine's assignment of an activity to a user, in memory; it is also
// its own task information and audit record.
package net.privatra.workflow.api.client.wfmodel;

import net.privatra.workflow.api.WfTransaction;
import net.privatra.workflow.api.client.wfbase.BaseException;
import net.privatra.workflow.api.internal.eventaudit.AssignmentEventAuditPersistenceInterface;
import net.privatra.workflow.api.internal.instancepersistence.TaskInfoInterface;

public class WfAssignment implements TaskInfoInterface, AssignmentEventAuditPersistenceInterface {

	private WfActivity activity;

	private WfResource assignee;

	private boolean accepted;

	WfAssignment(WfActivity activity, WfResource assignee) {
		this.activity = activity;
		this.assignee = assignee;
	}

	public TaskInfoInterface getTaskInfo() {
		return this;
	}

	public WfResource assignee() {
		return assignee;
	}

	public WfResource assignee(WfTransaction t) {
		return assignee;
	}

	public void set_assignee(WfTransaction t, WfResource resource) {
		assignee = resource;
	}

	public WfActivity activity() {
		return activity;
	}

	public boolean get_accepted_status(WfTransaction t) {
		return accepted;
	}

	public void set_accepted_status(WfTransaction t, boolean accepted) {
		this.accepted = accepted;
	}

	public void complete(WfTransaction t) throws BaseException {
		complete(t, null);
	}

	/** Completes the activity and moves the process on to nextActDefId, if given. */
	public void complete(WfTransaction t, String nextActDefId) throws BaseException {
		activity.container().complete(t, this, nextActDefId);
	}

	public int getReadMark() {
		return accepted ? 1 : 0;
	}

	public String getActDefinitionId() {
		return activity.activity_definition_id(null);
	}

	public String getActivityDefinitionId() {
		return activity.activity_definition_id(null);
	}

	public String getActivityName() {
		return activity.name(null);
	}

	public String getPreviousActivity() {
		return activity.getPrevious();
	}

	public String getUserName() {
		return assignee.resource_name();
	}

	public String getSourceReferenceId() {
		return (String) activity.process_context(null).get("sourceReferenceId");
	}

	public String getFormId() {
		return (String) activity.process_context(null).get("formId");
	}
}
