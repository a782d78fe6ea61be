// Stand-in for the BSP's sign-in context: the user signed in for the request being served (the
// example host binds it around each call), or null when nobody is.
package net.privatra.bsp.permit.context;

import net.privatra.bsp.permit.pap.data.LoginUserInfo;

public class GetBspInfo {

	private static final ThreadLocal<LoginUserInfo> current = new ThreadLocal<LoginUserInfo>();

	public static LoginUserInfo getBspInfo() {
		return current.get();
	}

	/** Signs user in for this thread; null signs out. */
	public static void setBspInfo(LoginUserInfo user) {
		current.set(user);
	}
}
