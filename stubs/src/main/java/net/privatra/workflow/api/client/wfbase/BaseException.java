// Stand-in for the workflow engine's client exception.
package net.privatra.workflow.api.client.wfbase;

import net.privatra.workflow.api.RootException;

public class BaseException extends RootException {

	public BaseException(String message) {
		super(message);
	}

	public BaseException(Throwable cause) {
		super(cause);
	}
}
