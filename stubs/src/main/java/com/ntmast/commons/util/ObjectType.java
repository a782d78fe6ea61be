// Stand-in for the workflow client's type conversion: converts a value to the type a process
// declares for it (XPDL basic types STRING, INTEGER, FLOAT, BOOLEAN, or Java simple names).
package com.ntmast.commons.util;

import java.util.Locale;

public class ObjectType {

	public static Object simpleTypeConvert(Object obj, String type, String format, Locale locale)
			throws GeneralException {
		if (obj == null) {
			return null;
		}
		String s = obj.toString().trim();
		try {
			switch (type.toUpperCase()) {
			case "STRING":
				return obj.toString();
			case "INTEGER":
				return Integer.valueOf(s);
			case "LONG":
				return Long.valueOf(s);
			case "FLOAT":
			case "DOUBLE":
				return Double.valueOf(s);
			case "BOOLEAN":
				return Boolean.valueOf(s);
			default:
				throw new IllegalArgumentException("unknown type " + type);
			}
		} catch (IllegalArgumentException e) {
			throw new GeneralException("cannot convert [" + obj + "] to " + type, e);
		}
	}
}
