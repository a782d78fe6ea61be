// Stand-in for the workflow engine's process instance, in memory. Completing an assignment
// closes its activity and enters the next one (the target given, else the first transition's;
// none ends the process), assigned to the context's nextActivityParty* lists, else the
// definition's performers, else the completing user. Each entered activity writes a wf_activity
// row, and one task row per assignee after a completion (replacing the completing user's rows
// of an earlier send from the same activity).
package net.privatra.workflow.api.client.wfmodel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import com.ntmast.workform.manager.iforms.FormData;

import net.privatra.workflow.LsWf;
import net.privatra.workflow.api.WfTransaction;
import net.privatra.workflow.api.client.wfClientExtend.ext.IWfProcessEndEvent;
import net.privatra.workflow.api.client.wfClientExtend.ext.WFAppDataDealInterface;
import net.privatra.workflow.api.client.wfbase.BaseException;
import net.privatra.workflow.api.internal.working.WfProcessEndInternal;
import net.privatra.workflow.api.internal.working.WfProcessInternal;
import net.privatra.workflow.xpdl.elements.Activity;
import net.privatra.workflow.xpdl.elements.ExtendedAttribute;
import net.privatra.workflow.xpdl.elements.WorkflowProcess;

public class WfProcess implements WfProcessInternal, WfProcessEndInternal {

	private String id = UUID.randomUUID().toString();

	private WorkflowProcess def;

	private Map context;

	private String starter;

	private String state = "open.not_running.not_started";

	private List<WfActivity> activities = new ArrayList<WfActivity>();

	/** Every assignment ever made, kept as the audit records. */
	private List<WfAssignment> assignments = new ArrayList<WfAssignment>();

	public WfProcess(WorkflowProcess def, Map context, String starter) {
		this.def = def;
		this.context = new HashMap(context);
		this.starter = starter;
	}

	public synchronized void start(WfTransaction t, Set startActDefIds) throws BaseException {
		state = "open.running";
		for (Iterator it = startActDefIds.iterator(); it.hasNext();)
			enter((String) it.next(), Collections.singletonList(starter), null, null, null);
	}

	public synchronized Map process_context(WfTransaction t) {
		return new HashMap(context);
	}

	synchronized void setContext(Map map) {
		context.putAll(map);
	}

	public String key() {
		return id;
	}

	public String key(WfTransaction t) {
		return id;
	}

	public String package_id(WfTransaction t) {
		return def.getPackageId();
	}

	public String manager_version(WfTransaction t) {
		return def.getVersion();
	}

	public String process_definition_id(WfTransaction t) {
		return def.getId();
	}

	public synchronized WfActivity[] get_active_sequence_step(WfTransaction t, int max) {
		List<WfActivity> open = new ArrayList<WfActivity>();
		for (WfActivity act : activities) {
			if (act.isOpen())
				open.add(act);
		}
		return open.toArray(new WfActivity[open.size()]);
	}

	public String state() {
		return state;
	}

	public synchronized void terminate() {
		end("closed.terminated");
	}

	public Map get_formal_parameters() {
		return def.getFormalParameters();
	}

	public List get_All_Next_ActDefine(String actDefId) {
		return def.getNextActivities(actDefId);
	}

	/** The users who hold or held an assignment of this process. */
	public synchronized List get_all_responsibles() {
		List users = new ArrayList();
		for (WfAssignment a : assignments) {
			if (!users.contains(a.assignee().resource_key()))
				users.add(a.assignee().resource_key());
		}
		return users;
	}

	/** The assignment of that activity instance held by that user. */
	public synchronized WfAssignment getAssignment(String activityId, String userId)
			throws BaseException {
		for (WfAssignment a : assignments) {
			if (a.activity().key(null).equals(activityId)
					&& a.assignee().resource_key().equals(userId))
				return a;
		}
		throw new BaseException("用户[" + userId + "]在环节实例[" + activityId + "]上没有任务");
	}

	public synchronized List<WfAssignment> getAssignments() {
		return new ArrayList<WfAssignment>(assignments);
	}

	synchronized void complete(WfTransaction t, WfAssignment a, String next) throws BaseException {
		List ids = (List) context.remove("nextActivityPartyName");
		List names = (List) context.remove("nextActivityPartyDisName");
		context.remove("nextActivityName");
		WfActivity act = a.activity();
		if (!act.isOpen())
			throw new BaseException("环节实例[" + act.key(t) + "]已结束");
		String actDefId = act.activity_definition_id(t);
		if (next == null || next.length() == 0) {
			List targets = def.getNextActivities(actDefId);
			next = targets.isEmpty() ? null : ((Activity) targets.get(0)).getId();
		}
		if (next != null && def.getActivity(next) == null)
			throw new BaseException("环节定义不存在: " + next);
		String user = a.assignee().resource_key();
		String appDataDeal = attribute("appDataDeal");
		if (appDataDeal != null)
			((WFAppDataDealInterface) listener(appDataDeal)).persist(t, def.getId(), actDefId, 0,
					id, act.key(t), user, "complete", new FormData(new HashMap(context)));
		if (next == null) {
			String endEvent = attribute("processEndEvent");
			if (endEvent != null)
				((IWfProcessEndEvent) listener(endEvent)).wfProcessFinashEvent(t, this, this,
						new HashMap(context));
			act.close("closed.completed");
			end("closed.completed");
			return;
		}
		act.close("closed.completed");
		if (ids == null || ids.isEmpty()) {
			ids = def.getActivity(next).getPerformers();
			names = null;
		}
		if (ids.isEmpty()) {
			ids = Collections.singletonList(user);
			names = Collections.singletonList(a.assignee().resource_name());
		}
		enter(next, ids, names, actDefId, user);
	}

	private WfActivity enter(String actDefId, List ids, List names, String previous, String byUser)
			throws BaseException {
		Activity actDef = def.getActivity(actDefId);
		if (actDef == null)
			throw new BaseException("环节定义不存在: " + actDefId);
		WfActivity act = new WfActivity(this, actDef, previous);
		activities.add(act);
		LsWf.getInstance().getJdbcTemplate().update(
				"INSERT INTO WF_ACTIVITY (ACTIVITY_ID, PROCESS_ID, ACT_DEFINITION_ID, NAME, STATE)"
						+ " VALUES (?, ?, ?, ?, ?)", act.key(null), id, actDefId, actDef.toString(),
				"open.running");
		if (byUser != null)
			LsWf.getInstance().getJdbcTemplate().update("DELETE FROM WF_RES_ACT_TASKINFO"
					+ " WHERE PROCESS_ID = ? AND USER_ID = ? AND PREVIOUS_ACTIVITY = ?", id, byUser,
					previous);
		for (int i = 0; i < ids.size(); i++) {
			String userId = (String) ids.get(i);
			String name = names != null && i < names.size() ? (String) names.get(i) : userId;
			WfAssignment a = new WfAssignment(act, new WfResource(userId, name));
			act.add(a);
			assignments.add(a);
			if (byUser != null)
				LsWf.getInstance().getJdbcTemplate().update(
						"INSERT INTO WF_RES_ACT_TASKINFO (PROCESS_ID, ACTIVITY_ID, ACT_DEFINITION_ID,"
								+ " ACTIVITY_NAME, PREVIOUS_ACTIVITY, USER_ID, USER_TYPE, CUR_USER_ID,"
								+ " CUR_USER_NAME, RESOURCE_TYPE, PRO_CURRENT_STATE)"
								+ " VALUES (?, ?, ?, ?, ?, ?, 'history', ?, ?, 'HUMAN', ?)", id,
						act.key(null), actDefId, actDef.toString(), previous, byUser, userId, name,
						state);
		}
		return act;
	}

	private void end(String newState) {
		state = newState;
		for (WfActivity act : activities) {
			if (act.isOpen())
				act.close(newState);
		}
		LsWf.getInstance().getJdbcTemplate().update(
				"UPDATE WF_RES_ACT_TASKINFO SET PRO_CURRENT_STATE = ? WHERE PROCESS_ID = ?", state, id);
	}

	private String attribute(String name) {
		ExtendedAttribute attr = def.getExtendedAttributes().getExtendedAttribute(name);
		return attr == null ? null : attr.getValue();
	}

	private Object listener(String className) throws BaseException {
		try {
			return LsWf.getInstance().getListener(className);
		} catch (ReflectiveOperationException e) {
			throw new BaseException(e);
		}
	}
}
