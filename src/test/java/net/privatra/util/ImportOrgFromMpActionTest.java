/*
 * Writes a small import XML with two stru elements and two user elements, points the
 * prw.import.file system property at it, and runs importOrgFromMpAction's ImpOrgMp through the
 * host. Other tests reuse importFile, and each prefix p keeps their ids apart.
 */
package net.privatra.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import net.privatra.bsp.organization.service.IStruService;
import net.privatra.bsp.organization.view.StruView;
import net.privatra.bsp.permit.pap.service.IUserService;
import net.privatra.bsp.permit.pap.view.UserView;
import net.privatra.waf.ComponentFactory;
import net.privatra.waf.HostCall;

import org.junit.Test;

public class ImportOrgFromMpActionTest {

	/** Imports corporation pC, its employee pE and users pu1, pu2 of both through the host. */
	public static String importFile(String p) throws Exception {
		// deleteOnExit removes the temp file when the JVM exits.
		File file = File.createTempFile("import", ".xml");
		file.deleteOnExit();
		// For prefix p: stru p1 is corporation pC of type 1, stru p2 is employee pE of type 8
		// under p1, and users pu1 and pu2 belong to both. For example, "imp" gives impC, impE,
		// impu1 and impu2.
		Files.write(file.toPath(), ("<bu><stru struId='" + p + "1' organId='" + p
				+ "C' organName='Corp " + p + "' struType='1'/><stru struId='" + p + "2' organId='"
				+ p + "E' organName='Emp " + p + "' struType='8' parentId='" + p + "1'/>"
				+ "<user userId='" + p + "u1' userName='One' corporationId='" + p
				+ "C' employeeId='" + p + "E'/><user userId='" + p + "u2' userName='Two' email='"
				+ p + "@example.org' corporationId='" + p + "C' employeeId='" + p + "E'/></bu>")
				.getBytes("UTF-8"));
		// The property must be set before the call. As a system property it stays set for later
		// tests in the same JVM.
		System.setProperty("prw.import.file", file.getPath());
		return new HostCall().get("importOrgFromMpAction", "method", "ImpOrgMp");
	}

	@Test
	public void impOrgMpCreatesEveryOrganizationAndUser() throws Exception {
		assertTrue(importFile("imp").startsWith("view: success.close\n"));
		IStruService struService = (IStruService) ComponentFactory.getBean("struService");
		// Each attribute becomes a view property, so organName and struType come back exactly as
		// written.
		StruView corporation = struService.getListByOrganId("impC").get(0);
		assertEquals("Corp imp", corporation.getOrganName());
		assertEquals("1", corporation.getStruType());
		StruView employee = struService.getListByOrganId("impE").get(0);
		assertEquals("Emp imp", employee.getOrganName());
		assertEquals("imp1", employee.getParentId());
		IUserService userService = (IUserService) ComponentFactory.getBean("userService");
		UserView one = userService.getUser("impu1");
		assertEquals("One", one.getUserName());
		assertEquals("impE", one.getEmployeeId());
		UserView two = userService.getUser("impu2");
		assertEquals("Two", two.getUserName());
		assertEquals("imp@example.org", two.getEmail());
		assertEquals("impC", two.getCorporationId());
	}

	@Test
	public void impOrgMpOfAMissingFileFailsWithItsCause() throws Exception {
		// A path that does not exist; the answer must name FileNotFoundException.
		System.setProperty("prw.import.file", "target/no-such-import.xml");
		String answer = new HostCall().get("importOrgFromMpAction", "method", "ImpOrgMp");
		assertTrue(answer, answer.contains("FileNotFoundException"));
	}
}
