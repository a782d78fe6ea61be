// Stand-in for the workflow client's debug logger: writes to commons-logging.
package com.ntmast.commons.util.defImpl;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UtilDebugImpl {

	private static Log log = LogFactory.getLog(UtilDebugImpl.class);

	public void logWarning(String message) {
		log.warn(message);
	}

	public void logError(String message) {
		log.error(message);
	}
}
