// Stand-in for the web framework's bean factory: one Spring context made of the stand-ins' beans
// (stubs-context.xml) and the application's beans (applicationContext.xml), created on first use.
package net.privatra.waf;

import org.springframework.context.support.ClassPathXmlApplicationContext;

public class ComponentFactory {

	private static ClassPathXmlApplicationContext context;

	public static synchronized Object getBean(String name) {
		if (context == null) {
			context = new ClassPathXmlApplicationContext("stubs-context.xml",
					"applicationContext.xml");
		}
		return context.getBean(name);
	}
}
