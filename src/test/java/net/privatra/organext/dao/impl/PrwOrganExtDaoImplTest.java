/*
 * Exercises PrwOrganExtDaoImpl through the prwOrganExtDao bean: conditions built from a map,
 * paging, and batch delete. Rows are stored under test-specific ids and codes. ids() joins result
 * ids with a trailing space, so each check also fixes the order of the results.
 */
package net.privatra.organext.dao.impl;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.privatra.organext.dao.IPrwOrganExtDao;
import net.privatra.organext.data.PrwOrganExt;
import net.privatra.util.Page;
import net.privatra.util.RowSelection;
import net.privatra.waf.ComponentFactory;

import org.junit.Test;

/** The DAO's rules: conditions from a map, paging, batch delete. */
public class PrwOrganExtDaoImplTest {

	private IPrwOrganExtDao dao = (IPrwOrganExtDao) ComponentFactory.getBean("prwOrganExtDao");

	/**
	 * Inserts one row per id; all of them share the code and the FLD_EXT1 value.
	 */
	private void store(String code, String ext1, String... ids) {
		for (int i = 0; i < ids.length; i++) {
			PrwOrganExt o = new PrwOrganExt();
			o.setFldId(ids[i]);
			o.setFldCode(code);
			o.setFldExt1(ext1);
			dao.insertPrwOrganExt(o);
		}
	}

	private static String ids(List l) {
		String s = "";
		for (int i = 0; i < l.size(); i++)
			s += ((PrwOrganExt) l.get(i)).getFldId() + " ";
		return s;
	}

	@Test
	public void conditionsComeFromColumnKeysWithValues() {
		store("C-dc", "a", "dao-c1");
		store("C-dc", "b", "dao-c2");
		store("C-dc2", "a", "dao-c3");
		Map map = new HashMap();
		// Array values and plain string values both filter. The unknown key and the two blank
		// values are ignored, leaving FLD_CODE and FLD_EXT1, which only dao-c1 meets.
		map.put("FLD_CODE", new String[] { "C-dc" });
		map.put("FLD_EXT1", "a");
		map.put("NOT_A_COLUMN", "x");
		map.put("FLD_EXT2", new String[] { "" });
		map.put("FLD_EXT3", "");
		assertEquals("dao-c1 ", ids(dao.getAllPrwOrganExtNoPage(map)));
	}

	@Test
	public void pageHoldsTheRowsAskedForAndCountsAll() {
		store("C-dp", null, "dao-p1", "dao-p2", "dao-p3");
		// Skips one of the three matching rows and takes two, while the count covers all three.
		Page p = dao.getAllPrwOrganExt(new RowSelection(1, 2),
				Collections.singletonMap("FLD_CODE", "C-dp"));
		assertEquals(3, p.getTotalCount());
		assertEquals("dao-p2 dao-p3 ", ids(p.getDatas()));
	}

	@Test
	public void batchDeleteRemovesTheKeysGivenOnly() {
		store("C-db", null, "dao-b1", "dao-b2", "dao-b3");
		// dao-b9 does not exist, so only two rows count as deleted.
		assertEquals(2, dao.batchdeletePrwOrganExt(new String[] { "dao-b1", "dao-b3", "dao-b9" }));
		assertEquals("dao-b2 ", ids(dao.getAllPrwOrganExtNoPage(
				Collections.singletonMap("FLD_CODE", "C-db"))));
	}
}
