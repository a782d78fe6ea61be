// Stand-in for the BSP's organization service (bean "struService"): the organization nodes in
// memory, in the order they were created.
package net.privatra.bsp.organization.service.impl;

import java.util.ArrayList;
import java.util.List;

import net.privatra.bsp.organization.service.IStruService;
import net.privatra.bsp.organization.view.StruView;

import org.springframework.beans.BeanUtils;

public class StruServiceImpl implements IStruService {

	private List<StruView> struViews = new ArrayList<StruView>();

	/** Stores a copy of the node under parentId: callers reuse one view for every node. */
	public synchronized void create(String parentId, StruView view) {
		StruView copy = new StruView();
		BeanUtils.copyProperties(view, copy);
		copy.setParentId(parentId);
		struViews.add(copy);
	}

	/** The nodes of one organ (corporation, department or employee). */
	public synchronized List<StruView> getListByOrganId(String organId) {
		List<StruView> list = new ArrayList<StruView>();
		for (StruView view : struViews) {
			if (view.getOrganId() != null && view.getOrganId().equals(organId))
				list.add(view);
		}
		return list;
	}
}
