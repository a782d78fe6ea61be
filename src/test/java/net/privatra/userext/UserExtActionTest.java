/*
 * Calls userExtAction's getUserInfo through the host. For an imported user it writes the
 * corporation name and the corporation and employee ids; for an unknown user it answers with
 * status 500.
 */
package net.privatra.userext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.privatra.util.ImportOrgFromMpActionTest;
import net.privatra.waf.HostCall;

import org.junit.Test;

public class UserExtActionTest {

	@Test
	public void getUserInfoWritesCorporationAndEmployee() throws Exception {
		// Imports corporation infC and employee infE with user infu1 so the lookup has data to
		// find.
		ImportOrgFromMpActionTest.importFile("inf");
		assertEquals("view: null\ndata: null\nCorp inf,infC,infE", new HostCall().get(
				"userExtAction", "method", "getUserInfo", "userid", "infu1"));
	}

	@Test
	public void unknownUserFails() throws Exception {
		HostCall host = new HostCall();
		assertTrue(host.get("userExtAction", "method", "getUserInfo", "userid", "nobody")
				.contains("用户不存在: nobody"));
		// response holds the response of the last call made through host.
		assertEquals(500, host.response.getStatus());
	}
}
