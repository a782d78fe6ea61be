// Stand-in for the BSP's signed-in user: TODO(BSP issue)
package net.privatra.bsp.permit.pap.data;

import net.privatra.bsp.organization.view.StruView;

public class LoginUserInfo {

	public Party getCorporation() {
		throw new UnsupportedOperationException();
	}

	public Party getEmployee() {
		throw new UnsupportedOperationException();
	}

	public static class Party {

		public StruView getOrgan() {
			throw new UnsupportedOperationException();
		}

		public String getOrganId() {
			throw new UnsupportedOperationException();
		}
	}
}
