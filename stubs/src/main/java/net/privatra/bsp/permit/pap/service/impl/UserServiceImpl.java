// Stand-in for the BSP's user service (bean "userService"): the users in memory, by user id.
package net.privatra.bsp.permit.pap.service.impl;

import java.util.HashMap;
import java.util.Map;

import net.privatra.bsp.permit.pap.service.IUserService;
import net.privatra.bsp.permit.pap.view.UserView;

public class UserServiceImpl implements IUserService {

	private Map<String, UserView> users = new HashMap<String, UserView>();

	public UserView getForInsert() {
		return new UserView();
	}

	public synchronized void insertUser(UserView view) {
		users.put(view.getUserId(), view);
	}

	/** The user of that id, or null. */
	public synchronized UserView getUser(String userId) {
		return users.get(userId);
	}
}
