// Example host: plays the web framework's front controller on Jetty, so every action bean can be
// run. GET|POST /<beanName>?method=<name>&... calls a MultiCommand's method, or a query
// command's query; the answer is plain text. Settings: prw.port (default 8080), prw.jdbc.url.
// Sign-in: a loginUserId parameter signs that user in for the session; GetBspInfo answers the
// user during each call.
package net.privatra.waf;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;
import javax.servlet.http.HttpSession;

import net.privatra.bsp.permit.context.GetBspInfo;
import net.privatra.bsp.permit.pap.domain.support.PermitBeanFactory;
import net.privatra.util.IErrorHandler;
import net.privatra.util.IMessageHandler;
import net.privatra.util.RowSelection;
import net.privatra.waf.mvc.QueryCommandSupportWithInit;
import net.privatra.waf.mvc.QueryHelper;
import net.privatra.waf.mvc.ViewHelper;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.springframework.beans.BeanWrapperImpl;

public class ExampleHost extends HttpServlet {

	public static void main(String[] args) throws Exception {
		Server server = new Server(Integer.getInteger("prw.port", 8080));
		ServletContextHandler handler = new ServletContextHandler(ServletContextHandler.SESSIONS);
		handler.addServlet(new ServletHolder(new ExampleHost()), "/*");
		server.setHandler(handler);
		ComponentFactory.getBean("dataSource");
		server.start();
		server.join();
	}

	protected void service(HttpServletRequest req, HttpServletResponse rep) throws IOException {
		req.setCharacterEncoding("UTF-8");
		rep.setContentType("text/plain;charset=UTF-8");
		StringWriter written = new StringWriter();
		PrintWriter writer = new PrintWriter(written);
		HttpServletResponse wrapped = new HttpServletResponseWrapper(rep) {
			public PrintWriter getWriter() {
				return writer;
			}
		};
		List before = Collections.list(req.getAttributeNames());
		List messages = new ArrayList();
		StringBuffer out = new StringBuffer();
		try {
			out.insert(0, "view: " + call(req, wrapped, messages, out) + "\n");
		} catch (Exception e) {
			Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
			rep.setStatus(500);
			rep.getWriter().println("error: " + cause);
			return;
		} finally {
			GetBspInfo.setBspInfo(null);
		}
		for (Enumeration names = req.getAttributeNames(); names.hasMoreElements();) {
			String name = (String) names.nextElement();
			if (!before.contains(name) && !name.startsWith("org.eclipse.jetty"))
				out.append("attribute ").append(name).append(": ").append(
						req.getAttribute(name)).append("\n");
		}
		for (int i = 0; i < messages.size(); i++)
			out.append("message ").append(messages.get(i)).append("\n");
		writer.flush();
		rep.getWriter().print(out.append(written));
	}

	/** Calls the bean the path names; writes its view or page to out; answers the view name. */
	private String call(HttpServletRequest req, HttpServletResponse rep, List messages,
			StringBuffer out) throws Exception {
		HttpSession session = req.getSession();
		if (req.getParameter("loginUserId") != null)
			session.setAttribute("loginUserId", req.getParameter("loginUserId"));
		String loginUserId = (String) session.getAttribute("loginUserId");
		if (loginUserId != null)
			GetBspInfo.setBspInfo(PermitBeanFactory.getUser(loginUserId));
		Object bean = ComponentFactory.getBean(req.getPathInfo().substring(1));
		if (bean instanceof QueryCommandSupportWithInit) {
			QueryHelper helper = new QueryHelper(new RowSelection(number(req, "firstRow", 0),
					number(req, "maxRows", 10)));
			String view = ((QueryCommandSupportWithInit) bean).query(req, rep, helper, req
					.getParameterMap());
			out.append("page: ").append(helper.getPage()).append("\n");
			return view;
		}
		ViewHelper viewHelper = (ViewHelper) session.getAttribute("viewHelper");
		if (viewHelper == null) {
			viewHelper = new ViewHelper();
			session.setAttribute("viewHelper", viewHelper);
		}
		if (viewHelper.getView() != null) {
			BeanWrapperImpl form = new BeanWrapperImpl(viewHelper.getView());
			for (Enumeration names = req.getParameterNames(); names.hasMoreElements();) {
				String name = (String) names.nextElement();
				if (form.isWritableProperty(name))
					form.setPropertyValue(name, req.getParameter(name));
			}
		}
		IMessageHandler messageHandler = (key, message) -> messages.add(message);
		String view = (String) bean.getClass().getMethod(req.getParameter("method"),
				HttpServletRequest.class, HttpServletResponse.class, IErrorHandler.class,
				IMessageHandler.class, ViewHelper.class).invoke(bean, req, rep,
				new IErrorHandler() {
				}, messageHandler, viewHelper);
		out.append("data: ").append(viewHelper.getView()).append("\n");
		return view;
	}

	private int number(HttpServletRequest req, String name, int defaultValue) {
		String value = req.getParameter(name);
		return value == null ? defaultValue : Integer.parseInt(value);
	}
}
