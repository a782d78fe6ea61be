// Stand-in for the BSP's sign-in context: TODO(BSP issue)
package net.privatra.bsp.permit.context;

import net.privatra.bsp.permit.pap.data.LoginUserInfo;

public class GetBspInfo {

	public static LoginUserInfo getBspInfo() {
		throw new UnsupportedOperationException();
	}
}
