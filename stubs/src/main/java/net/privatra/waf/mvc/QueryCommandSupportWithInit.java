// Stand-in for the web framework's query command: the front controller calls query with the
// request parameters as the condition map.
package net.privatra.waf.mvc;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class QueryCommandSupportWithInit {

	public abstract String query(HttpServletRequest req, HttpServletResponse rep,
			QueryHelper helper, Map map) throws Exception;
}
