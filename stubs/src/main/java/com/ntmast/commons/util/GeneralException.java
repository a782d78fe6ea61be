// Stand-in for the workflow client's checked exception.
package com.ntmast.commons.util;

public class GeneralException extends Exception {

	public GeneralException(String message, Throwable cause) {
		super(message, cause);
	}
}
