// Stand-in for the workflow client's process log: writes the entry to the log.
package net.privatra.workflow.wfclient.log;

import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class WFProcessLog {

	private static Log log = LogFactory.getLog(WFProcessLog.class);

	public static void log(Map entry) {
		log.info("process log " + entry);
	}
}
