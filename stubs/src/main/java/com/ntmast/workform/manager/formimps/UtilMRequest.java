// Stand-in for the form engine's request wrapper: the parameters of the wrapped request.
package com.ntmast.workform.manager.formimps;

import javax.servlet.http.HttpServletRequest;

public class UtilMRequest {

	private HttpServletRequest request;

	public UtilMRequest(HttpServletRequest request) {
		this.request = request;
	}

	public String getParameter(String name) {
		return request.getParameter(name);
	}
}
