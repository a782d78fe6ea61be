// Stand-in for the workflow engine's audit record of an assignment.
package net.privatra.workflow.api.internal.eventaudit;

public interface AssignmentEventAuditPersistenceInterface {

	String getActivityDefinitionId();
}
