// Stand-in for the BSP's user service (bean "userService").
package net.privatra.bsp.permit.pap.service;

import net.privatra.bsp.permit.pap.view.UserView;

public interface IUserService {

	UserView getForInsert();

	void insertUser(UserView view);

	UserView getUser(String userId);
}
