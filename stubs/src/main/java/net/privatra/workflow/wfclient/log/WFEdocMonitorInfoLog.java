// Stand-in for the workflow client's monitor log: writes the request's process and type to the
// log.
package net.privatra.workflow.wfclient.log;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class WFEdocMonitorInfoLog {

	private static Log log = LogFactory.getLog(WFEdocMonitorInfoLog.class);

	public static void insertEdocMonitorInfo(HttpServletRequest req, String type) {
		log.info("monitor info type " + type + " for process " + req.getParameter("processId"));
	}
}
