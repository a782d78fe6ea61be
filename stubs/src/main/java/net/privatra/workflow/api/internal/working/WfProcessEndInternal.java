// Stand-in for the workflow engine's view of an ended process: only its type is used.
package net.privatra.workflow.api.internal.working;

public interface WfProcessEndInternal {
}
