// Stand-in for the BSP's signed-in user: the user's corporation and employee, each an
// organization node (StruView, whose getOrgan() is the organ the node places).
package net.privatra.bsp.permit.pap.data;

import net.privatra.bsp.organization.view.StruView;

public class LoginUserInfo {

	private StruView corporation;

	private StruView employee;

	public LoginUserInfo(StruView corporation, StruView employee) {
		this.corporation = corporation;
		this.employee = employee;
	}

	public StruView getCorporation() {
		return corporation;
	}

	public StruView getEmployee() {
		return employee;
	}
}
