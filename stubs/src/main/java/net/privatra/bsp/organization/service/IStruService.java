// Stand-in for the BSP's organization service (bean "struService").
package net.privatra.bsp.organization.service;

import java.util.List;

import net.privatra.bsp.organization.view.StruView;

public interface IStruService {

	void create(String parentId, StruView view);

	List<StruView> getListByOrganId(String organId);
}
