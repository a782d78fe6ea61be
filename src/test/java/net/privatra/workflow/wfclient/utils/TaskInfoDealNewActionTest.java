/*
 * Drives the action registered as taskInfoDealNewAction through HostCall with request parameters
 * and reads its text output. That output starts with a view line, followed by one "attribute name:
 * value" or "message key: text" line for each item. Both tests start an APP process with tkE as
 * starter and then act as login user tku1.
 */
package net.privatra.workflow.wfclient.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import net.privatra.util.ImportOrgFromMpActionTest;
import net.privatra.waf.HostCall;
import net.privatra.workflow.api.client.wfClientExtend.WFTask;

import org.junit.BeforeClass;
import org.junit.Test;

public class TaskInfoDealNewActionTest {

	@BeforeClass
	public static void users() throws Exception {
		// Runs once before any test, so both tests share whatever the "tk" import loads.
		ImportOrgFromMpActionTest.importFile("tk");
	}

	@Test
	public void forassigndialogAnswersResponsiblesAndMessageTypes() throws Exception {
		Map c = WorkflowActionUtilTest.start(WorkflowActionUtilTest.APP, "tkE");
		String out = new HostCall().get("taskInfoDealNewAction", "method", "forassigndialog",
				"loginUserId", "tku1", "processId", (String) c.get("processId"), "activityUser",
				"tkE", "activityUserType", "HUMAN", "EXT_RETURN_URL", "/back");
		assertTrue(out.startsWith("view: taskinfoView.forassigndialog\n"));
		assertTrue(out.contains("attribute flexgridData: [tkE]\n"));
		assertTrue(out.contains("attribute messageTypeList: [mail, sms]\n"));
		assertTrue(out.contains("attribute EXT_RETURN_URL: /back\n"));
	}

	@Test
	public void reAssignMovesTheTaskToTheNewUserAndRefusesNonHuman() throws Exception {
		Map c = WorkflowActionUtilTest.start(WorkflowActionUtilTest.APP, "tkE");
		String pid = (String) c.get("processId"), act = (String) c.get("activeId");
		HostCall host = new HostCall();
		String[] params = { "method", "reAssign", "loginUserId", "tku1", "processId", pid,
				"activityId", act, "OLD_USER_ID", "tkE", "NEW_USER_ID", "tkX", "NEW_USER_NAME",
				"X", "activityUserType", "ROLE" };
		assertTrue(host.get("taskInfoDealNewAction", params).contains("只能将对人的委派"));
		assertEquals(500, host.response.getStatus());
		// The last slot holds activityUserType's value, so this repeats the same request as a
		// human reassignment after ROLE was refused with status 500.
		params[params.length - 1] = "HUMAN";
		assertTrue(host.get("taskInfoDealNewAction", params).contains(
				"message workflow: 任务重新委派给[X]成功！\n"));
		// The engine now holds the task of that activity under tkX.
		assertEquals("tkX", WFTask.newInstance().getTaskInfo(pid, act, "tkX").getUserName());
	}
}
