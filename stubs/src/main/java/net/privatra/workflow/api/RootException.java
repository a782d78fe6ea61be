// Stand-in for the workflow engine's checked exception.
package net.privatra.workflow.api;

public class RootException extends Exception {

	public RootException(String message) {
		super(message);
	}

	public RootException(Throwable cause) {
		super(cause);
	}
}
