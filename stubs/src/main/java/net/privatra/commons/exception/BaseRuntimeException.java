// Stand-in for the framework's runtime exception.
package net.privatra.commons.exception;

public class BaseRuntimeException extends RuntimeException {

	public BaseRuntimeException(String message) {
		super(message);
	}

	public BaseRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}
}
