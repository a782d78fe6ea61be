/*
 * Exercises WorkflowActionUtil against the processes APP, GROUP and Test_Wor1: starting, sending
 * on, choosing targets and handlers, jumping, rejecting, ending, deleting and reassigning, plus
 * the helpers that format messages and convert lists. Each test carries its state in the map that
 * start returns, and its processId, activeId and sourceReferenceId feed the later calls. start and
 * APP are also used by TaskInfoDealNewActionTest. Each test starts its own process under user ids
 * of its own.
 */
package net.privatra.workflow.wfclient.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.privatra.workflow.api.client.wfbase.BaseException;

import org.junit.Test;

public class WorkflowActionUtilTest {

	/**
	 * APP has three activity definitions, as activityDefinitionLists checks, and GROUP's second
	 * send ends its process.
	 */
	static final String APP = "Package_prapply_Wor1", GROUP = "Package_78a048534f0_Wor1";

	static final String A1 = APP + "_Act1", A2 = APP + "_Act2", A3 = APP + "_Act3";

	/**
	 * Starts procDefId as user with business key "biz-" + user and form "form1"; callers read
	 * processId, activeId and sourceReferenceId from the returned map.
	 */
	static Map start(String procDefId, String user) throws Exception {
		return WorkflowActionUtil.startProcess(procDefId, null, user, "biz-" + user, "form1",
				new HashMap());
	}

	/** The id of the activity instance the process entered at actDefId after user's send. */
	static String entered(Map context, String fromDefId, String toDefId, String user) {
		// getResTaskInfo maps each activity definition id reached from fromDefId to a map whose
		// activityId is the new instance; if toDefId is not among them, the inner get throws
		// NullPointerException.
		Map info = WorkflowActionUtil.getResTaskInfo((String) context.get("processId"),
				fromDefId, user);
		return (String) ((Map) info.get(toDefId)).get("activityId");
	}

	/**
	 * actId is the activity instance to send from; other may be null and carries extra values into
	 * the send.
	 */
	static Map send(Map c, String actId, String user, Map other) {
		return WorkflowActionUtil.sendnext((String) c.get("processId"), actId, user,
				(String) c.get("sourceReferenceId"), "form1", other);
	}

	@Test
	public void startProcessOpensTheFirstActivityAndRefusesOthers() throws Exception {
		Map c = start(APP, "wa1");
		assertEquals("biz-wa1", c.get("sourceReferenceId"));
		HashMap row = WorkflowActionUtil.getActivityInfo((String) c.get("activeId"));
		assertEquals(A1, row.get("ACT_DEFINITION_ID"));
		// An unknown activity id gives null rather than an exception.
		assertNull(WorkflowActionUtil.getActivityInfo("no-such-activity"));
		try {
			// Starting Test_Wor1 as a user who is not a participant of its first activity must
			// throw BaseException.
			start("Test_Wor1", "intruder");
			fail();
		} catch (BaseException e) {
			assertTrue(e.getMessage().contains("第一环节参与者"));
		}
	}

	@Test
	public void sendnextGoesOnAndEndsAtTheLastActivity() throws Exception {
		Map c = start(GROUP, "wb1");
		// The first send from Act1 reaches Act2 with wb1 as handler and isend FALSE; the send from
		// Act2 then ends the process and gives isend TRUE.
		Map s = send(c, (String) c.get("activeId"), "wb1", null);
		assertEquals("成功发送到环节[集团采办岗审批]，环节处理人为：[wb1]", s.get("send_message"));
		assertEquals(Boolean.FALSE, s.get("isend"));
		s = send(c, entered(c, GROUP + "_Act1", GROUP + "_Act2", "wb1"), "wb1", null);
		assertEquals("流程结束", s.get("send_message"));
		assertEquals(Boolean.TRUE, s.get("isend"));
	}

	@Test
	public void createAndsendWaitsAtTheSecondActivity() {
		// createAndsend starts and sends in one call, so the process already waits at A2 with mgr1
		// as handler and has not ended.
		Map c = WorkflowActionUtil.createAndsend(APP, null, "wc1", "biz-wc1", "form1", null);
		assertEquals("成功发送到环节[部门审核]，环节处理人为：[mgr1]", c.get("send_message"));
		assertFalse(WorkflowActionUtil.processIsEnd((String) c.get("processId"), "wc1"));
	}

	@Test
	public void sendByselectGoesToTheChosenActivityAndUsers() throws Exception {
		Map c = start(APP, "wd1");
		List ids = WorkflowActionUtil.convertStringToListBySplit("x1,x2,,", ",");
		List names = WorkflowActionUtil.convertArrayToList(new String[] { "X1", "X2" });
		try {
			// An activity definition id that the process lacks makes sendByselect throw a
			// RuntimeException naming that id.
			WorkflowActionUtil.sendByselect((String) c.get("processId"), (String) c
					.get("activeId"), "wd1", "Nowhere_Act", ids, names, "biz-wd1", "form1", null);
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getMessage().contains("环节定义不存在: Nowhere_Act"));
		}
		// A normal send puts the process at A2 under mgr1, and mgr1 then sends by selection from
		// there to A3.
		assertEquals("成功发送到环节[部门审核]，环节处理人为：[mgr1]", send(c, (String) c.get("activeId"),
				"wd1", null).get("send_message"));
		Map s = WorkflowActionUtil.sendByselect((String) c.get("processId"), entered(c, A1, A2,
				"wd1"), "mgr1", A3, ids, names, "biz-wd1", "form1", null);
		// The handler list shows the names list, X1 and X2, joined by a full-width comma, not the
		// ids.
		assertEquals("成功发送到环节[单位审批]，环节处理人为：[X1，X2]", s.get("send_message"));
		assertNull(WorkflowActionUtil.convertArrayToList(null));
	}

	@Test
	public void jumpReusesEarlierHandlersAndRejectReturnsToThePreviousHandler()
			throws Exception {
		Map c = start(APP, "we1");
		String pid = (String) c.get("processId");
		// The extra value "7" comes back in the result as Integer 7, converted from its string
		// form.
		Map s = send(c, (String) c.get("activeId"), "we1", Collections.singletonMap("amount",
				"7"));
		assertEquals(Integer.valueOf(7), s.get("amount"));
		// A2 has been entered and so counts as history; A3 has not been reached yet.
		assertTrue(WorkflowActionUtil.isHistoryActivity(pid, A2));
		assertFalse(WorkflowActionUtil.isHistoryActivity(pid, A3));
		// A jump from A2 to A1 with null ids and names reuses A1's earlier handler, we1.
		s = WorkflowActionUtil.jump(pid, entered(c, A1, A2, "we1"), "mgr1", A1, null, null,
				"biz-we1", "form1", null);
		assertEquals("成功跳转到环节[申请]，环节处理人为：[we1]", s.get("send_message"));
		// The A1 instance that the jump created is found from A2 with mgr1 as sender; rejecting it
		// returns the process to A2 and its handler mgr1.
		s = WorkflowActionUtil.reject(pid, entered(c, A2, A1, "mgr1"), "we1", new HashMap());
		assertEquals("成功退回到环节[部门审核]，环节处理人为：[mgr1]", s.get("send_message"));
	}

	@Test
	public void endAndDeleteProcess() throws Exception {
		String pid = (String) start(APP, "wf1").get("processId");
		// endProcess answers true when it ends a running process; a second call on the ended
		// process gives false.
		assertTrue(WorkflowActionUtil.endProcess(pid, "p", "wf1"));
		assertTrue(WorkflowActionUtil.processIsEnd(pid, "wf1"));
		assertFalse(WorkflowActionUtil.endProcess(pid, "p", "wf1"));
		// After deletion, the process's activity definitions can no longer be read and
		// BaseException is thrown.
		WorkflowActionUtil.delteProcess(pid, "wf1", "p");
		try {
			WorkflowActionUtil.getAllActivitiesDef(pid);
			fail();
		} catch (BaseException e) {
		}
	}

	@Test
	public void assignHandsTheTaskToAnotherUser() throws Exception {
		Map c = start(APP, "wg1");
		String act = (String) c.get("activeId");
		// assign's result names wg2 as assignee; afterwards the activity refuses a send by wg1 and
		// accepts one by wg2.
		assertEquals("wg2", WorkflowActionUtil.assign("wg1", null, (String) c.get("processId"),
				act, "wg2").assignee().resource_key());
		try {
			send(c, act, "wg1", null);
			fail();
		} catch (RuntimeException e) {
		}
		assertEquals(Boolean.FALSE, send(c, act, "wg2", null).get("isend"));
	}

	@Test
	public void activityDefinitionLists() throws Exception {
		Map c = start(APP, "wh1");
		List all = WorkflowActionUtil.getAllActivitiesDef((String) c.get("processId"));
		// APP has three activities; the second, A2, has limit "2", warning "1" and duration unit
		// "D", all as strings.
		assertEquals(3, all.size());
		Map second = (Map) all.get(1);
		assertEquals(Arrays.asList(A2, "部门审核", "2", "1", "D"), Arrays.asList(second
				.get("activityDefId"), second.get("activityDefName"), second.get("limitTime"),
				second.get("warnTime"), second.get("durationUnit")));
		List test = WorkflowActionUtil.getAllActivitiesDefByProcessDefId("Test_Wor1");
		assertEquals(1, test.size());
		// From A1 the only following activity is A2.
		List next = WorkflowActionUtil.getNextActivesDef((String) c.get("activeId"), (String) c
				.get("processId"), "wh1");
		assertEquals(A2, ((Map) next.get(0)).get("activityDefId"));
		assertEquals(1, next.size());
	}

	@Test
	public void messagesAndHelpers() {
		Map users = new LinkedHashMap();
		List parti = new ArrayList();
		// One participant of each type: organizeMessage labels ROLE, ORGANIZATIONAL_UNIT and
		// SYSTEM with (角色), (部门) and (系统), leaves HUMAN bare and falls back to the raw type for
		// GROUP.
		String[][] types = { { "A", "HUMAN" }, { "R", "ROLE" }, { "O", "ORGANIZATIONAL_UNIT" },
				{ "S", "SYSTEM" }, { "T", "GROUP" } };
		for (String[] t : types) {
			Map u = new HashMap();
			u.put("partiName", t[0]);
			u.put("partiType", t[1]);
			parti.add(u);
		}
		users.put("actDefName", "X");
		users.put("partiList", parti);
		assertEquals("成功发送到环节[X]，环节处理人为：[A，R(角色)，O(部门)，S(系统)，T(GROUP)]",
				WorkflowActionUtil.organizeMessage(Collections.singletonMap("x", users), "发送"));
		// A null map gives only the verb followed by 成功.
		assertEquals("发送成功", WorkflowActionUtil.organizeMessage(null, "发送"));
		// Each entry becomes "&key=value".
		assertEquals("&a=1", WorkflowActionUtil.generateParms(Collections.singletonMap("a", "1")));
		assertEquals("prapplyFormInit", WorkflowActionUtil.getFormPlugIn(APP));
		assertNull(WorkflowActionUtil.getHistoryActivityList("any"));
	}

	@Test
	public void multiSignMessageNamesTheCoSigners() throws Exception {
		Map c = start(APP, "wi1");
		String pid = (String) c.get("processId");
		// Sending to A2 by selection with two users makes it a co-sign step; the message built
		// from wi1's task info then lists the co-signers wi1 and wi2 instead of a target activity.
		WorkflowActionUtil.sendByselect(pid, (String) c.get("activeId"), "wi1", A2, Arrays
				.asList("wi1", "wi2"), Arrays.asList("wi1", "wi2"), "biz-wi1", "form1", null);
		assertEquals("处理完毕，本环节的后续会签人有：[wi1，wi2]", WorkflowActionUtil
				.organizeMessage(WorkflowActionUtil.getResTaskInfo(pid, A2, "wi1"), "发送"));
	}
}
