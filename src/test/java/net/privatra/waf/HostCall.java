package net.privatra.waf;

import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;

/**
 * Sends a request to the example host's front controller, as curl would, in one session.
 */
public class HostCall {

	public MockHttpSession session = new MockHttpSession();

	public MockHttpServletResponse response;

	/** GET /bean?name=value&...; answers the plain text the host writes. */
	public String get(String bean, String... params) throws Exception {
		MockHttpServletRequest req = new MockHttpServletRequest("GET", "/" + bean);
		req.setPathInfo("/" + bean);
		req.setSession(session);
		for (int i = 0; i < params.length; i += 2)
			req.addParameter(params[i], params[i + 1]);
		response = new MockHttpServletResponse();
		new ExampleHost().service(req, response);
		return response.getContentAsString();
	}
}
