// Stand-in for the BSP's permit factory: a user's sign-in information, from the user's record
// (userService) and its corporation and employee nodes (struService).
package net.privatra.bsp.permit.pap.domain.support;

import java.util.List;

import net.privatra.bsp.organization.service.IStruService;
import net.privatra.bsp.organization.view.StruView;
import net.privatra.bsp.permit.pap.data.LoginUserInfo;
import net.privatra.bsp.permit.pap.service.IUserService;
import net.privatra.bsp.permit.pap.view.UserView;
import net.privatra.commons.exception.BaseRuntimeException;
import net.privatra.waf.ComponentFactory;

public class PermitBeanFactory {

	public static LoginUserInfo getUser(String userId) {
		UserView user = ((IUserService) ComponentFactory.getBean("userService")).getUser(userId);
		if (user == null)
			throw new BaseRuntimeException("用户不存在: " + userId);
		return new LoginUserInfo(organ(userId, user.getCorporationId()), organ(userId, user
				.getEmployeeId()));
	}

	private static StruView organ(String userId, String organId) {
		List<StruView> list = ((IStruService) ComponentFactory.getBean("struService"))
				.getListByOrganId(organId);
		if (list.isEmpty())
			throw new BaseRuntimeException("用户 " + userId + " 的组织不存在: " + organId);
		return list.get(0);
	}
}
