/*
 * Drives prwOrganExtAction through HostCall and checks both the plain text it writes and what the
 * service stores afterwards. Each test uses its own record ids. Stored rows are read back through
 * the prwOrganExtService bean, so the checks reflect the database and not only the response. Each
 * response starts with a "view:" line naming the result, followed by the data or page written.
 */
package net.privatra.organext.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import net.privatra.organext.service.IPrwOrganExtService;
import net.privatra.organext.utils.SupportType;
import net.privatra.organext.view.PrwOrganExtView;
import net.privatra.waf.ComponentFactory;
import net.privatra.waf.HostCall;

import org.junit.Test;

/** Jobs 1-11: the organization extension actions, called through the example host. */
public class PrwOrganExtActionTest {

	/**
	 * Bean name of the action, also used as the request path.
	 */
	private static final String A = "prwOrganExtAction";

	/**
	 * One HostCall per test instance, so the calls within a test share one session.
	 */
	private HostCall host = new HostCall();

	private IPrwOrganExtService service() {
		return (IPrwOrganExtService) ComponentFactory.getBean("prwOrganExtService");
	}

	/**
	 * Inserts through the service with fldExt1 "x" and returns the view read back, so tests
	 * compare against what the database holds.
	 */
	private PrwOrganExtView store(String id, String code) {
		PrwOrganExtView v = new PrwOrganExtView();
		v.setFldId(id);
		v.setFldCode(code);
		v.setFldExt1("x");
		service().insertPrwOrganExt(v);
		return service().getPrwOrganExtView(id);
	}

	private static void starts(String prefix, String out) {
		assertTrue(out, out.startsWith(prefix));
	}

	@Test
	public void forinsertGivesAnEmptyFormThatInsertStores() throws Exception {
		// The empty form shows unset fields as the text 'null', while the stored record afterwards
		// shows them as ''.
		starts("view: prworganextView.forinsert\ndata:  { 'fldId':'null', 'fldCode':'null'",
				host.get(A, "method", "forinsert"));
		starts("view: prworganextView.detail\ndata:  { 'fldId':'act-ins', 'fldCode':'C-ins'",
				host.get(A, "method", "insert", "fldId", "act-ins", "fldCode", "C-ins",
						"fldApprOpinion", "同意", "fldExt8", "e8"));
		// Fields not sent come back as '' from the service view, and the Chinese opinion text must
		// survive the round trip unchanged.
		assertEquals(" { 'fldId':'act-ins', 'fldCode':'C-ins', 'fldApprOpinion':'同意', 'fldExt1':'',"
				+ " 'fldExt2':'', 'fldExt3':'', 'fldExt4':'', 'fldExt5':'', 'fldExt6':'', 'fldExt7':'',"
				+ " 'fldExt8':'e8'}", service().getPrwOrganExtView("act-ins").toString());
	}

	@Test
	public void insertContinueStoresAndGivesTheFormBack() throws Exception {
		host.get(A, "method", "forinsert");
		// insertContinue stores the record and answers with the forinsert view carrying the values
		// just entered.
		starts("view: prworganextView.forinsert\ndata:  { 'fldId':'act-cont', 'fldCode':'C-cont'",
				host.get(A, "method", "insertContinue", "fldId", "act-cont", "fldCode", "C-cont"));
		assertEquals("C-cont", service().getPrwOrganExtView("act-cont").getFldCode());
	}

	/** Passes once the BSP stand-in (bean struService) is merged. */
	@Test
	public void anysInsertStoresProjectsUnderNewIds() throws Exception {
		// AnysInsert stores each project under a fresh id, so calling it twice with the same
		// project gives two rows.
		String out = host.get(A, "method", "AnysInsert", "projects", "proj-anys");
		assertTrue(out, out.contains("'fldApprOpinion':'proj-anys'"));
		host.get(A, "method", "AnysInsert", "projects", "proj-anys");
		List l = service().getAllPrwOrganExtNoPage(
				Collections.singletonMap("FLD_APPR_OPINION", "proj-anys"));
		assertEquals(2, l.size());
		String id = ((PrwOrganExtView) l.get(0)).getFldId();
		assertNotEquals(id, ((PrwOrganExtView) l.get(1)).getFldId());
		// 36 is the length of a hyphenated UUID string, the form the ids are expected to take.
		assertEquals(36, id.length());
	}

	@Test
	public void detailForupdateAndUpdate() throws Exception {
		store("act-upd", "C-upd");
		starts("view: prworganextView.detail\ndata:  { 'fldId':'act-upd', 'fldCode':'C-upd'",
				host.get(A, "method", "detail", "primaryKey", "act-upd"));
		starts("view: prworganextView.forupdate\ndata:  { 'fldId':'act-upd', 'fldCode':'C-upd'",
				host.get(A, "method", "forupdate", "primaryKey", "act-upd"));
		// The update request sends no primaryKey and relies on the forupdate call earlier in the
		// same session. fldExt1 'x' is expected to survive, so fields that are not sent keep their
		// stored values.
		starts("view: prworganextView.detail\ndata:  { 'fldId':'act-upd', 'fldCode':'C-upd2'",
				host.get(A, "method", "update", "fldCode", "C-upd2", "fldExt2", "e2"));
		PrwOrganExtView v = service().getPrwOrganExtView("act-upd");
		assertEquals("C-upd2 x e2", v.getFldCode() + " " + v.getFldExt1() + " " + v.getFldExt2());
	}

	@Test
	public void deleteRemovesEveryKeyGiven() throws Exception {
		store("act-del1", "C-del");
		store("act-del2", "C-del");
		// Repeating primaryKey removes every key given, and the answer is the chain success view.
		starts("view: prworganextViewChain.success\n", host.get(A, "method", "delete",
				"primaryKey", "act-del1", "primaryKey", "act-del2"));
		assertEquals(0, service().getAllPrwOrganExtNoPage(
				Collections.singletonMap("FLD_CODE", "C-del")).size());
	}

	@Test
	public void isExistWritesTheRecordOrNothing() throws Exception {
		PrwOrganExtView v = store("act-ex", "C-ex");
		// isExist writes the record's text after the empty view and data lines, and only those two
		// lines when the key is absent.
		assertEquals("view: null\ndata: null\n" + v, host.get(A, "method", "isExist",
				"primaryKey", "act-ex"));
		assertEquals("view: null\ndata: null\n", host.get(A, "method", "isExist",
				"primaryKey", "act-none"));
	}

	@Test
	public void queryGivesOnePageOfTheMatchingRecords() throws Exception {
		store("act-q1", "C-q");
		PrwOrganExtView second = store("act-q2", "C-q");
		store("act-q3", "C-q3");
		// FLD_CODE "C-q" matches two records. firstRow 1 and maxRows 1 return only the second,
		// with a total of 2. "C-q3" is left out because matching is by equality.
		assertEquals("view: speQuery.queryPageInit\npage: total 2: [" + second + "]\n", host.get(
				"prwOrganExtQueryPageInitAction", "FLD_CODE", "C-q", "firstRow", "1", "maxRows", "1"));
	}

	@Test
	public void supportIsOneForTypesStartingWithTheSupportType() {
		PrwOrganExtAction a = (PrwOrganExtAction) ComponentFactory.getBean(A);
		// support answers 1 only for types starting with SupportType.SUPPORTTYPE, and 0 otherwise,
		// including for empty and null.
		assertEquals(1, a.support(SupportType.SUPPORTTYPE + "2"));
		assertEquals(0, a.support("2" + SupportType.SUPPORTTYPE));
		assertEquals(0, a.support(""));
		assertEquals(0, a.support(null));
	}
}
