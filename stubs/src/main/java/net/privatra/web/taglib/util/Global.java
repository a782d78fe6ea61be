// Stand-in for the framework's global settings: keys read from global.properties.
package net.privatra.web.taglib.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class Global {

	private static Properties properties;

	public static synchronized String getString(String key) {
		if (properties == null) {
			properties = new Properties();
			try (InputStream in = Global.class.getResourceAsStream("/global.properties")) {
				properties.load(in);
			} catch (IOException e) {
				throw new IllegalStateException("global.properties cannot be read", e);
			}
		}
		return properties.getProperty(key);
	}
}
