/*
 * Runs the application process through WorkflowActionUtil and checks the effects at process end
 * and on assignment completion. Each test instance draws a random eight-character key, so codes,
 * types, business units and users stay apart across runs. apply() seeds PRW_PRAPPLY and the BSP
 * organization. sendToEnd() then walks the applicant, mgr1 and boss through to the end and keeps
 * the process id in pid for the assertions.
 */
package net.privatra.workflow.eventListening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.ntmast.workform.manager.iforms.FormData;

import net.privatra.bsp.organization.service.IStruService;
import net.privatra.bsp.organization.view.StruView;
import net.privatra.waf.ComponentFactory;
import net.privatra.workflow.LsWf;
import net.privatra.workflow.api.client.wfmodel.WfProcess;
import net.privatra.workflow.api.internal.instancepersistence.TaskInfoInterface;
import net.privatra.workflow.wfclient.utils.WorkflowActionUtil;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The application process driven through WorkflowActionUtil: the engine calls
 * PrApplyProcessEndEventListning when an assignment is completed and when the process ends.
 */
public class PrApplyProcessEndEventListningTest {

	static final String APP = "Package_prapply_Wor1";

	JdbcTemplate jdbc = LsWf.getInstance().getJdbcTemplate();

	/**
	 * pid stays null until sendToEnd starts a process.
	 */
	String key = UUID.randomUUID().toString().substring(0, 8), code = "PA-" + key,
			type = "T-" + key, bu = "BU-" + key, boss = "boss-" + key, pid;

	/** An application record of its own type; its last approver sits in BSP under bu. */
	void apply() {
		// The record gets FLD_EXT7 '2', while the record added at the end is expected to carry
		// '3'. Columns not listed take their defaults.
		jdbc.update("INSERT INTO PRW_PRAPPLY (FLD_CODE, FLD_APPLY_TYPE, FLD_PRREASON_ISRE,"
				+ " FLD_EXT7) VALUES (?, ?, '0', '2')", code, type);
		StruView s = new StruView();
		s.setOrganId(boss);
		((IStruService) ComponentFactory.getBean("struService")).create(bu, s);
	}

	String open() {
		// Returns the key of the first active step of the process, which sendnext needs to move
		// the process on.
		return LsWf.getInstance().getProcesses().get(pid).get_active_sequence_step(null, 0)[0]
				.key(null);
	}

	/** Applicant -> mgr1 -> boss, who sends the process through its last activity. */
	void sendToEnd() throws Exception {
		Map c = WorkflowActionUtil.startProcess(APP, null, "emp-" + key, code, "f",
				new HashMap());
		pid = (String) c.get("processId");
		WorkflowActionUtil.sendnext(pid, open(), "emp-" + key, code, "f", null);
		Map other = new HashMap();
		// Names the boss as the next party for mgr1's step.
		other.put("nextActivityPartyName", Arrays.asList(boss));
		WorkflowActionUtil.sendnext(pid, open(), "mgr1", code, "f", other);
		WorkflowActionUtil.sendnext(pid, open(), boss, code, "f", null);
	}

	@Test
	public void endAddsAGroupApplicationStartedForTheGroupHandler() throws Exception {
		apply();
		// Links the application type to the business unit through post P-key. The next insert
		// gives that post user u-key with organization h-key.
		jdbc.update("INSERT INTO PRW_PRPOSITION_MANAGE VALUES (?, ?, ?)", "P-" + key, type, bu);
		jdbc.update("INSERT INTO PRW_PRPOSITION_APPER VALUES (?, ?, ?)", "P-" + key, "u-" + key,
				"h-" + key);
		sendToEnd();
		assertTrue(WorkflowActionUtil.processIsEnd(pid, boss));
		Map row = jdbc.queryForMap("SELECT * FROM PRW_PRAPPLY WHERE FLD_APPLY_TYPE = ?"
				+ " AND FLD_CODE <> ?", type, code);
		assertEquals("3", row.get("FLD_EXT7"));
		WfProcess group = LsWf.getInstance().getProcesses().get(row.get("FLD_PROCESS_ID"));
		// The new record starts a process of a different definition. That process must still be
		// running, and its context must point back at the new record's code.
		assertEquals("Package_78a048534f0_Wor1", group.process_definition_id(null));
		assertEquals("open.running", group.state());
		assertEquals(row.get("FLD_CODE"), group.process_context(null).get("sourceReferenceId"));
		// The first assignment of that process goes to h-key, the FLD_USERORGID of the staff row.
		assertEquals("h-" + key, group.get_active_sequence_step(null, 0)[0]
				.get_sequence_assignment(null, 0)[0].assignee().resource_key());
	}

	@Test
	public void endWithNoGroupHandlerConfiguredIsRefused() throws Exception {
		apply();
		try {
			sendToEnd();
			fail();
		} catch (RuntimeException e) {
			// With no staff rows the end is refused with this message. The process stays open, and
			// no second record is written.
			assertTrue(e.getMessage(), e.getMessage().contains("未设置相应的集团采办岗"));
		}
		assertFalse(WorkflowActionUtil.processIsEnd(pid, boss));
		assertEquals(Integer.valueOf(1), jdbc.queryForObject(
				"SELECT COUNT(*) FROM PRW_PRAPPLY WHERE FLD_APPLY_TYPE = ?", Integer.class, type));
	}

	@Test
	public void persistHandsTheTaskAndTheFormDataToTheBusinessHandlers() throws Exception {
		// Swaps a recording handler into the shared array, and the finally block puts the original
		// back so other tests see it.
		IBusiness[] gfd = ((BusinessUtil) ComponentFactory.getBean("buss")).getGfd();
		IBusiness kept = gfd[0];
		final List got = new ArrayList();
		gfd[0] = new IBusiness() {
			public void formDataMapper(TaskInfoInterface task, FormData formdata) {
				got.add(task.getActDefinitionId() + " " + task.getUserName());
				got.add(formdata.getMainFormData().get("note"));
			}
		};
		try {
			Map c = WorkflowActionUtil.startProcess(APP, null, "emp-" + key, code, "f",
					new HashMap());
			Map other = new HashMap();
			other.put("note", "n-" + key);
			WorkflowActionUtil.sendnext((String) c.get("processId"), (String) c.get("activeId"),
					"emp-" + key, code, "f", other);
		} finally {
			gfd[0] = kept;
		}
		// The handler must receive the first activity's id, the sending user, and the note passed
		// in as form data.
		assertEquals(Arrays.asList(APP + "_Act1 emp-" + key, "n-" + key), got);
	}
}
