// Stand-in for the BSP's permit factory: TODO(BSP issue)
package net.privatra.bsp.permit.pap.domain.support;

import net.privatra.bsp.permit.pap.data.LoginUserInfo;

public class PermitBeanFactory {

	public static LoginUserInfo getUser(String userId) {
		throw new UnsupportedOperationException();
	}
}
