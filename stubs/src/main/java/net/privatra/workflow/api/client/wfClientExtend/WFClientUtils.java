// Stand-in for the workflow engine's client helpers over definitions and assignment history.
package net.privatra.workflow.api.client.wfClientExtend;

import java.util.ArrayList;
import java.util.List;

import com.ntmast.wfdefinition.config.XpdlReader;

import net.privatra.workflow.api.WfTransaction;
import net.privatra.workflow.api.client.wfbase.BaseException;
import net.privatra.workflow.api.client.wfmodel.WfAssignment;
import net.privatra.workflow.xpdl.elements.Activity;

public class WFClientUtils {

	public static Activity getFirstActivity(WfTransaction t, String pkgId, String procDefId)
			throws BaseException {
		return XpdlReader.find(pkgId, null, procDefId).getFirstActivity();
	}

	/** True when the first activity names no performer or names this user. */
	public static boolean isFirstActParty(WfTransaction t, String pkgId, String procDefId,
			String userId) throws BaseException {
		List performers = getFirstActivity(t, pkgId, procDefId).getPerformers();
		return performers.isEmpty() || performers.contains(userId);
	}

	/** The users who held that activity definition before, each once. */
	public static WFTask.SelParty getHistoryResourceUsers(String processId, String actDefId)
			throws BaseException {
		List ids = new ArrayList();
		List names = new ArrayList();
		for (WfAssignment a : WFClientExtend.newInstance().getProcess(processId, null)
				.getAssignments()) {
			if (a.getActDefinitionId().equals(actDefId)
					&& !ids.contains(a.assignee().resource_key())) {
				ids.add(a.assignee().resource_key());
				names.add(a.assignee().resource_name());
			}
		}
		return new WFTask.SelParty(ids, names);
	}

	/** The last user who held that activity definition outside the activity instance given. */
	public static String getHistoryParty(String processId, String activityId, String actDefId)
			throws BaseException {
		String party = null;
		for (WfAssignment a : WFClientExtend.newInstance().getProcess(processId, null)
				.getAssignments()) {
			if (a.getActDefinitionId().equals(actDefId)
					&& !a.activity().key(null).equals(activityId))
				party = a.assignee().resource_key();
		}
		if (party == null)
			throw new BaseException("环节[" + actDefId + "]没有历史处理人");
		return party;
	}
}
