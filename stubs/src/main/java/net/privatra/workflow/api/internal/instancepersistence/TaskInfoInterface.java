// Stand-in for the workflow engine's task information of an assignment.
package net.privatra.workflow.api.internal.instancepersistence;

public interface TaskInfoInterface {

	int getReadMark();

	String getActDefinitionId();

	String getActivityName();

	String getPreviousActivity();

	String getUserName();

	String getSourceReferenceId();

	String getFormId();
}
