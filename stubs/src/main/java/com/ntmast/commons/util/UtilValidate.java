// Stand-in for the workflow client's validation helper.
package com.ntmast.commons.util;

public class UtilValidate {

	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}
}
