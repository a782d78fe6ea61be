/*
 * Checks the service calls that no action reaches. It covers findByCondition with raw SQL text,
 * listing by a map whose value is a String array, and delete by id, after which the list is empty.
 */
package net.privatra.organext.service;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.privatra.organext.view.PrwOrganExtView;
import net.privatra.waf.ComponentFactory;

import org.junit.Test;

/** Job 12: the service calls no action reaches. */
public class PrwOrganExtServiceTest {

	@Test
	public void findListAndDelete() {
		IPrwOrganExtService s = (IPrwOrganExtService) ComponentFactory.getBean("prwOrganExtService");
		PrwOrganExtView v = new PrwOrganExtView();
		v.setFldId("svc-1");
		v.setFldCode("C-svc");
		s.insertPrwOrganExt(v);
		// The condition is raw SQL pasted after WHERE, so the literal carries its own quotes.
		assertEquals("svc-1", s.findByCondition("FLD_CODE = 'C-svc'").getFldId());
		Map code = Collections.singletonMap("FLD_CODE", new String[] { "C-svc" });
		List l = s.getAllPrwOrganExtNoPage(code);
		assertEquals(1, l.size());
		assertEquals("svc-1", ((PrwOrganExtView) l.get(0)).getFldId());
		// Delete reports one row removed.
		assertEquals(1, s.deletePrwOrganExt("svc-1"));
		assertEquals(0, s.getAllPrwOrganExtNoPage(code).size());
	}
}
