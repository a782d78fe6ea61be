// Stand-in for the workflow engine's transaction: a plain token, nothing is undone.
package net.privatra.workflow.api;

public class WfTransaction {
}
