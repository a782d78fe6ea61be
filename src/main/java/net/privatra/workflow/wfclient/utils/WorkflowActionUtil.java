/*
 * Drives workflow process instances through the engine connection that LsWf provides: creating and
 * starting them, completing assignments so the flow moves on by its own rules, to a chosen
 * activity, by a jump or back to the previous activity, ending and deleting them, handing a task
 * to another resource, and listing activity definitions read from the XPDL model. The methods that
 * change state share one shape: create a WfTransaction, connect as the given user, do the work,
 * commit, and in finally disconnect and release the transaction. A failure rolls the transaction
 * back and is rethrown wrapped in a RuntimeException. The completing methods build a context map
 * of previous-activity, previous-resource and form entries and set it on the activity before
 * completing it. After the commit they call getResTaskInfo and organizeMessage to put a readable
 * result under send_message.
 */
package net.privatra.workflow.wfclient.utils;

import com.ntmast.commons.util.GeneralException;
import com.ntmast.commons.util.ObjectType;
import com.ntmast.commons.util.UtilValidate;
import com.ntmast.commons.util.defImpl.UtilDebugImpl;
import com.ntmast.wfdefinition.config.XpdlReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.privatra.workflow.LsWf;
import net.privatra.workflow.WfUtilities;
import net.privatra.workflow.api.RootException;
import net.privatra.workflow.api.WfTransaction;
import net.privatra.workflow.api.client.wfAdmin.EngineAdminModel;
import net.privatra.workflow.api.client.wfClientExtend.WFClientExtend;
import net.privatra.workflow.api.client.wfClientExtend.WFClientUtils;
import net.privatra.workflow.api.client.wfClientExtend.WFDefinition;
import net.privatra.workflow.api.client.wfClientExtend.WFTask;
import net.privatra.workflow.api.client.wfbase.BaseException;
import net.privatra.workflow.api.client.wfmodel.WfActivity;
import net.privatra.workflow.api.client.wfmodel.WfAssignment;
import net.privatra.workflow.api.client.wfmodel.WfProcess;
import net.privatra.workflow.api.client.wfmodel.WfResource;
import net.privatra.workflow.api.client.wfservice.ExecutionAdministration;
import net.privatra.workflow.api.client.wfservice.WfConnection;
import net.privatra.workflow.api.internal.eventaudit.AssignmentEventAuditPersistenceInterface;
import net.privatra.workflow.api.internal.instancepersistence.TaskInfoInterface;
import net.privatra.workflow.api.internal.working.WfProcessInternal;
import net.privatra.workflow.instance.ProcessMgr;
import net.privatra.workflow.instance.ResActTaskInfo;
import net.privatra.workflow.instance.dao.IProcessMgrDao;
import net.privatra.workflow.instance.dao.IResActTaskInfoDao;
import net.privatra.workflow.utils.DaoFactory;
import net.privatra.workflow.xpdl.elements.Activities;
import net.privatra.workflow.xpdl.elements.Activity;
import net.privatra.workflow.xpdl.elements.ExtendedAttribute;
import net.privatra.workflow.xpdl.elements.ExtendedAttributes;
import net.privatra.workflow.xpdl.elements.ProcessHeader;
import net.privatra.workflow.xpdl.elements.WorkflowProcess;

import org.ld.dao.QuickDao;

/**
 * Only static methods and one static logger, so callers share no state here beyond the engine and
 * database these methods reach.
 */
public class WorkflowActionUtil {
	/**
	 * Logger for the warnings and errors raised by processIsEnd, delteProcess and endProcess; the
	 * other failures are printed to standard error instead.
	 */
	private static UtilDebugImpl debug = new UtilDebugImpl();

	/**
	 * 创建流程实例并启动流程
	 * 
	 * @param procDefId
	 *            流程模板标识
	 * @param actDefId
	 *            启动环节定义标识，为空时取第一个环节
	 * @param userId
	 *            发起人用户标识
	 * @param sourceReferenceId
	 *            实体业务数据标识
	 * @param formId
	 *            表单标识
	 * @param formData
	 *            表单数据
	 * @throws BaseException
	 */
	public static Map startProcess(String procDefId,
			String actDefId, String userId, String sourceReferenceId,
			String formId, Map formData) throws BaseException {
		// Both are declared before the try so that finally can disconnect and release whatever was
		// opened; the first-activity lookups below run before createTransaction and receive t
		// while it is still null.
		WfTransaction t = null;
		WfConnection sConn = null;
		// 检查参数
		if (UtilValidate.isEmpty(procDefId)) {
			throw new BaseException("缺少流程id");
		}

		if (UtilValidate.isEmpty(sourceReferenceId)) {
			throw new BaseException("业务主键为空,会导致创建的流程出错!");
		}

		// The definition map's pkgId entry names the package that holds procDefId; createProcess
		// and the first-activity lookups need it.
		Map procMap = new WFDefinition().getProcDef(procDefId);
		String packageId = (String) procMap.get("pkgId");
		// A null, empty or all-blank actDefId falls back to the definition's first activity; for
		// example "  " trims to "" and is replaced.
		if (actDefId == null || actDefId.trim().equals(""))
			actDefId = WFClientUtils.getFirstActivity(t, packageId, procDefId)
					.getId();
		// 检查指定用户能否发起此流程,发起环节必须是第一个环节

		boolean b = WFClientUtils.isFirstActParty(t, packageId, procDefId,
				userId);
		// The permission check is made against the participants of the first activity, whatever
		// actDefId was passed.
		if (!b)
			throw new BaseException("当前用户不是第一环节参与者，无权创建流程实例！");
		// Declared outside the try so it can be returned; after start it is replaced by the map
		// the engine returns.
		Map context = new HashMap();
		try {
			// 开启一个事务
			t = WfUtilities.createTransaction();

			// Seeds the process variables with empty defaults; formData is merged last, so an
			// entry such as formId in formData overrides the argument of the same name.
			context.put("sourceReferenceId", sourceReferenceId);
			context.put("formId", formId);
			context.put("docReadFlag", "");
			context.put("activityResponsibleUser", new ArrayList(0));
			context.put("previousResource", "");
			context.put("previousResourceName", "");
			context.put("previousActivityId", "");
			context.put("previousActivityName", "");
			context.put("proCurrentState", "open.create");
			context.put("processHistoryUser", new ArrayList(0));
			// A null formData makes putAll throw inside the try, which rolls the transaction back
			// and surfaces as a RuntimeException.
			context.putAll(formData);
			// 创建Shark连接并当前连接与事务相关联
			sConn = LsWf.getInstance().getSharkConnection();
			// 用指定的当前发起用户的身份来连接当前的持久化引擎
			sConn.connect(t, userId, null, WFClientExtend.engineName, null);
			// 创建流程定义的实例，得到流程实例持久化接口
			WfProcess p = sConn.createProcess(t, packageId, procDefId, context);
			// 启动流程实例
			Set start = new HashSet();
			// The start set holds the one activity definition the instance begins at, the resolved
			// actDefId.
			start.add(actDefId);
			p.start(t, start);
			// 获得流程执行上下文
			context = p.process_context(t);
			// The returned map is the engine's process context plus processId and activeId, not
			// the map built above.
			String processId = p.key();
			context.put("processId", processId);
			// 获得活动范围List
			WfActivity[] allAct = p.get_active_sequence_step(t, 0);
			// Index 0 is taken as the activity just started; an empty array throws
			// ArrayIndexOutOfBoundsException, which goes through the rollback path.
			String actId = allAct[0].key(t);
			context.put("activeId", actId);
			// 提交流程实例
			WfUtilities.commitTransaction(t);
		} catch (Exception e) {
			// 出现异常则撤销事务操作
			try {
				// A failing rollback is only printed, so the exception the caller sees wraps the
				// original failure.
				WfUtilities.rollbackTransaction(t, new RootException(e));
			} catch (BaseException e1) {
				e1.printStackTrace();
			}

			throw new RuntimeException(e);
		}
		finally {
			try {
				// Disconnect only when a connection was obtained; the release below runs even when
				// t is null because createTransaction failed.
				if (sConn != null) {
					// 断开与当前Shark连接的连接
					sConn.disconnect(t);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// 释放这个事务占用的数据资源
				WfUtilities.releaseTransaction(t);
			} catch (BaseException e) {
				e.printStackTrace();
			}
		}

		return context;
	}

	/**
	 * 指定用户完成一个活动，并根据用户所完成的活动的出口转移条件把流程推向下一个活动。
	 * 
	 * @param processId
	 *            流程实例id
	 * @param actId
	 *            当前环节实例id
	 * @param userId
	 *            当前用户标识
	 * @param sourceReferenceId
	 *            系统业务参考字段
	 * @param formId
	 *            表单标识
	 * @param other
	 *            表单数据
	 * @return
	 */
	public static Map sendnext(String processId, String actId, String userId,
			String sourceReferenceId, String formId, Map other) {
		// Unlike startProcess these checks throw unchecked exceptions; all three run before any
		// transaction or connection is opened.
		if (UtilValidate.isEmpty(processId)) {
			throw new RuntimeException("缺少流程实例id");
		}
		if (UtilValidate.isEmpty(actId)) {
			throw new RuntimeException("缺少当前环节实例id");
		}
		if (UtilValidate.isEmpty(sourceReferenceId)) {
			throw new RuntimeException("业务主键为空,会导致创建的流程出错!");
		}
		WfConnection sConn = null;
		WfTransaction t = null;
		Map context = new HashMap();
		try {
			t = WfUtilities.createTransaction();
			sConn = LsWf.getInstance().getSharkConnection();
			// Connects as userId with the fixed password argument "noneed".
			sConn.connect(t, userId, "noneed", WFClientExtend.engineName, null);

			// 此接口获得工作流信息
			WfAssignment a = WFClientExtend.newInstance().getAssignment(sConn,
					actId, processId);
			TaskInfoInterface ti = a.getTaskInfo();
			// The caller's map is copied first so the fixed keys written below win over same-named
			// entries; a null map becomes empty so the parameter conversion can still call get on
			// it.
			if (other != null)
				context.putAll(other);
			else
				other = new HashMap();
			// The current activity definition id becomes previousActivity and is also the filter
			// getResTaskInfo uses after the commit.
			String actdefId = a.getTaskInfo().getActDefinitionId();
			context.put("sourceReferenceId", sourceReferenceId);
			context.put("formId", formId);
			context.put("previousActivity", actdefId);
			context.put("previousActivityName", a.getTaskInfo()
					.getActivityName());
			context.put("previousResource", a.assignee().resource_key());
			context.put("previousResourceName", a.assignee().resource_name());
			// The read mark is stored as its String form, for example "true" or "1", matching the
			// empty-string default seeded at creation.
			context.put("docReadFlag", String.valueOf(ti.getReadMark()));
			// 设置变量值
			Map declareParameters = a.activity().container(t)
					.get_formal_parameters();
			initContextByDeclareParameters(declareParameters, other, context);

			// The context is set on the activity before complete so that completion sees the new
			// variables.
			a.activity().set_process_context(t, context);
			// 发送下一环节
			// 首先将环节接受状态设置为true
			if (a.get_accepted_status(t) == false) {
				a.set_accepted_status(t, true);
			}
			a.complete(t);

			// 提交数据
			WfUtilities.commitTransaction(t);
			// Runs after the commit and through its own EngineAdminModel, so it reads the process
			// state this completion left.
			boolean isend = processIsEnd(processId, userId);

			// An ended process gets a fixed end message; otherwise the message lists the next
			// handlers found in the task table.
			if (isend) {
				context.put("send_message", "流程结束");
			} else {
				Map taskInfoMap = getResTaskInfo(processId, actdefId, userId);
				context.put("send_message", organizeMessage(taskInfoMap, "发送"));
			}
			// isend is stored as a Boolean, letting the caller tell an ended process from one that
			// moved on.
			context.put("isend", isend);
		} catch (Exception e) {
			try {

				WfUtilities.rollbackTransaction(t, new RootException(e));
			} catch (BaseException e1) {
				e1.printStackTrace();
			}

			throw new RuntimeException(e);

		}
		finally {
			try {
				if (sConn != null) {
					// 断开与当前Shark连接的连接
					sConn.disconnect(t);
				}
			} catch (Exception e) {

				e.printStackTrace();
			}
			try {
				// 释放这个事务占用的数据资源
				WfUtilities.releaseTransaction(t);
			} catch (BaseException e) {
				e.printStackTrace();
			}
		}
		return context;
	}

	/**
	 * 用于创建流程，并完成第一个环节发送到下一环节，流程将停在下一环节等待处理
	 * 
	 * @param procDefId
	 * @param actDefId
	 * @param userId
	 * @param sourceReferenceId
	 *            实体业务数据标识
	 * @param formId
	 *            表单id
	 * @param other
	 *            可能会有的表单之外的参数
	 * @return
	 */
	public static Map createAndsend(String procDefId, String actDefId,
			String userId, String sourceReferenceId, String formId, Map other) {
		WfTransaction t = null;
		WfConnection sConn = null;
		// The same checks as startProcess, but they throw unchecked exceptions.
		if (UtilValidate.isEmpty(procDefId)) {
			throw new RuntimeException("缺少流程id");
		}

		if (UtilValidate.isEmpty(sourceReferenceId)) {
			throw new RuntimeException("业务主键为空,会导致创建的流程出错!");
		}
		Map context = new HashMap();

		// Here the caller's entries go in first, so the defaults seeded below replace any
		// same-named entries from other; startProcess uses the opposite order.
		if (other != null)
			context.putAll(other);
		else
			other = new HashMap();

		try {
			// Unlike startProcess, the first-activity lookups below run with a live transaction.
			t = WfUtilities.createTransaction();
			Map procMap = new WFDefinition().getProcDef(procDefId);
			String packageId = (String) procMap.get("pkgId");
			if (actDefId == null || actDefId.trim().equals(""))
				actDefId = WFClientUtils.getFirstActivity(t, packageId,
						procDefId).getId();
			// 检查指定用户能否发起此流程,发起环节必须是第一个环节

			boolean b = WFClientUtils.isFirstActParty(t, packageId, procDefId,
					userId);
			if (!b)
				throw new BaseException("当前用户不是第一环节参与者，无权创建流程实例！");

			context.put("sourceReferenceId", sourceReferenceId);
			context.put("formId", formId);
			context.put("docReadFlag", "");
			context.put("activityResponsibleUser", new ArrayList(0));
			context.put("previousResource", "");
			context.put("previousResourceName", "");
			context.put("previousActivityId", "");
			context.put("previousActivityName", "");
			context.put("proCurrentState", "open.create");
			context.put("processHistoryUser", new ArrayList(0));
			sConn = LsWf.getInstance().getSharkConnection();
			sConn.connect(t, userId, null, WFClientExtend.engineName, null);
			WfProcess p = sConn.createProcess(t, packageId, procDefId, context);
			Set start = new HashSet();
			start.add(actDefId);
			p.start(t, start);
			// 获得流程执行上下文
			context = p.process_context(t);
			String processId = p.key();
			context.put("processId", processId);
			// 获得活动范围List
			WfActivity[] allAct = p.get_active_sequence_step(t, 0);
			String actId = allAct[0].key(t);
			context.put("activeId", actId);
			// 完成第一个环节，发送到下一环节

			WfActivity act = allAct[0];
			String actdefId = allAct[0].activity_definition_id(t);
			String actName = act.name(t);
			WfAssignment a = act.get_sequence_assignment(t, 0)[0];
			context.put("sourceReferenceId", sourceReferenceId);
			context.put("formId", formId);
			context.put("previousActivity", actdefId);
			context.put("previousActivityName", actName);
			// previousResource is the caller's userId here, whereas sendnext uses the assignee's
			// resource key.
			context.put("previousResource", userId);
			context.put("previousResourceName", a.assignee(t).resource_name());
			context.put("docReadFlag", String.valueOf(a.getTaskInfo()
					.getReadMark()));

			// The returned context is discarded; the map built above is what gets set on the
			// activity.
			act.process_context(t);
			a.activity().set_process_context(t, context);

			// Completed without the accepted-status step that sendnext performs.
			a.complete(t);
			WfUtilities.commitTransaction(t);

			// Runs only after the commit, like the other completing methods.
			Map taskInfoMap = getResTaskInfo(processId, actdefId, userId);
			context.put("send_message", organizeMessage(taskInfoMap, "发送"));
		} catch (Exception e) {
			// 出现异常则撤销事务操作
			try {
				WfUtilities.rollbackTransaction(t, new RootException(e));
			} catch (BaseException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				if (sConn != null) {
					// 断开与当前Shark连接的连接
					sConn.disconnect(t);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// 释放这个事务占用的数据资源
				WfUtilities.releaseTransaction(t);
			} catch (BaseException e) {
				e.printStackTrace();
			}
		}
		return context;

	}

	/**
	 * A null array gives null; otherwise the elements are added in array order.
	 */
	public static List convertArrayToList(Object[] s) {
		if (s == null)
			return null;
		List l = new ArrayList();
		for (int i = 0; i < s.length; i++) {
			l.add(s[i]);
		}
		return l;
	}

	/**
	 * String.split treats token as a regular expression and drops trailing empty strings: "a,b,,"
	 * with "," gives [a, b], while "a.b" with "." gives an empty list because every character
	 * matches. A null s throws NullPointerException.
	 */
	public static List<String> convertStringToListBySplit(String s, String token) {

		String s2[] = s.split(token);
		return convertArrayToList(s2);
	}

	/**
	 * Completes the current assignment toward a caller-chosen next activity and handler list;
	 * otherwise the steps are those of sendnext, without the end check.
	 */
	public static Map sendByselect(String processId, String actId,
			String userId, String nextActDefId, List<String> nextuserId,
			List<String> nextuserName, String sourceReferenceId,
			String formId, Map other) {
		if (UtilValidate.isEmpty(processId)) {
			throw new RuntimeException("缺少流程实例id");
		}
		if (UtilValidate.isEmpty(actId)) {
			throw new RuntimeException("缺少当前环节实例id");
		}
		if (UtilValidate.isEmpty(sourceReferenceId)) {
			throw new RuntimeException("业务主键为空,会导致创建的流程出错!");
		}
		WfConnection sConn = null;
		WfTransaction t = null;
		Map context = new HashMap();
		try {
			t = WfUtilities.createTransaction();
			sConn = LsWf.getInstance().getSharkConnection();
			sConn.connect(t, userId, "noneed", WFClientExtend.engineName, null);

			// 此接口获得工作流信息
			WfAssignment a = WFClientExtend.newInstance().getAssignment(sConn,
					actId, processId);
			TaskInfoInterface ti = a.getTaskInfo();
			if (other != null)
				context.putAll(other);
			else
				other = new HashMap();
			// An empty or null nextActDefId leaves nextActivityName unset, so only the caller's
			// own entries can supply it.
			if (nextActDefId == null || "".equals(nextActDefId))
				;
			else
				context.put("nextActivityName", nextActDefId);
			// The id and name lists must be non-empty and of equal size; for example ids [u1, u2]
			// with names [n1] only print a notice, no handler keys are set and the send still goes
			// ahead.
			if (nextuserId == null || nextuserId.isEmpty()
					|| nextuserName == null
					|| nextuserName.size() != nextuserId.size()) {
				System.out.println("要发送到的处理人参数不合法：nextuserId="
						+ nextuserId + ",nextuserName=" + nextuserName);
			} else {
				context.put("nextActivityPartyName", nextuserId);
				context.put("nextActivityPartyDisName", nextuserName);
			}
			context.put("sourceReferenceId", sourceReferenceId);
			context.put("formId", formId);
			String actdefId = a.getTaskInfo().getActDefinitionId();
			context.put("previousActivity", actdefId);
			context.put("previousActivityName", a.getTaskInfo()
					.getActivityName());
			context.put("previousResource", userId);
			context.put("previousResourceName", a.assignee().resource_name());
			context.put("docReadFlag", String.valueOf(ti.getReadMark()));
			Map declareParameters = a.activity().container(t)
					.get_formal_parameters();
			initContextByDeclareParameters(declareParameters, other, context);
			a.activity().set_process_context(t, context);
			// 发送下一环节
			// 首先将环节接受状态设置为true
			if (a.get_accepted_status(t) == false) {
				a.set_accepted_status(t, true);
			}
			// Completion is directed at nextActDefId, which is passed on even when it was empty.
			a.complete(t, nextActDefId);

			// 提交数据
			WfUtilities.commitTransaction(t);
			Map taskInfoMap = getResTaskInfo(processId, actdefId, userId);
			context.put("send_message", organizeMessage(taskInfoMap, "发送"));
		} catch (Exception e) {
			try {

				WfUtilities.rollbackTransaction(t, new RootException(e));
			} catch (BaseException e1) {
				e1.printStackTrace();
			}

			throw new RuntimeException(e);

		}
		finally {
			try {
				if (sConn != null) {
					// 断开与当前Shark连接的连接
					sConn.disconnect(t);
				}
			} catch (Exception e) {

				e.printStackTrace();
			}
			try {
				// 释放这个事务占用的数据资源
				WfUtilities.releaseTransaction(t);
			} catch (BaseException e) {
				e.printStackTrace();
			}
		}
		return context;
	}

	/**
	 * Like sendByselect, but nextActDefId is required, and when no handlers are given a target
	 * that has already been handled gets its earlier handlers.
	 */
	public static Map jump(String processId, String actId, String userId,
			String nextActDefId, List<String> nextuserId,
			List<String> nextuserName, String sourceReferenceId,
			String formId, Map other) {
		if (UtilValidate.isEmpty(processId)) {
			throw new RuntimeException("缺少流程实例id");
		}
		if (UtilValidate.isEmpty(actId)) {
			throw new RuntimeException("缺少当前环节实例id");
		}
		if (UtilValidate.isEmpty(sourceReferenceId)) {
			throw new RuntimeException("业务主键为空,会导致创建的流程出错!");
		}
		if (UtilValidate.isEmpty(nextActDefId)) {
			throw new RuntimeException("没有指定要跳转到环节！");
		}
		WfConnection sConn = null;
		WfTransaction t = null;
		Map context = new HashMap();
		try {
			t = WfUtilities.createTransaction();
			sConn = LsWf.getInstance().getSharkConnection();
			sConn.connect(t, userId, "noneed", WFClientExtend.engineName, null);

			// 此接口获得工作流信息
			WfAssignment a = WFClientExtend.newInstance().getAssignment(sConn,
					actId, processId);
			TaskInfoInterface ti = a.getTaskInfo();
			if (other != null)
				context.putAll(other);
			else
				other = new HashMap();
			// 未指定人员时，历史环节取其历史处理人
			if (nextuserId == null || nextuserId.isEmpty()) {
				boolean isHistoryAct = isHistoryActivity(processId, nextActDefId);
				if (isHistoryAct) {
					WFTask.SelParty nextActPartyName = WFClientUtils.getHistoryResourceUsers(processId,
							nextActDefId);
					context.put("nextActivityPartyName", nextActPartyName.getPartyId());
					context.put("nextActivityPartyDisName", nextActPartyName.getPartyName());
				}
			} else if (nextuserId == null || nextuserId.isEmpty()
					|| nextuserName == null
					|| nextuserName.size() != nextuserId.size()) {
				System.out.println("要发送到的处理人参数不合法：nextuserId="
						+ nextuserId + ",nextuserName=" + nextuserName);
			} else {
				context.put("nextActivityPartyName", nextuserId);
				context.put("nextActivityPartyDisName", nextuserName);
			}

			context.put("sourceReferenceId", sourceReferenceId);
			context.put("formId", formId);
			// Set unconditionally because the method rejected an empty nextActDefId at the start.
			context.put("nextActivityName", nextActDefId);
			String actdefId = a.getTaskInfo().getActDefinitionId();
			context.put("previousActivity", actdefId);
			context.put("previousActivityName", a.getTaskInfo()
					.getActivityName());
			context.put("previousResource", userId);
			context.put("previousResourceName", a.assignee().resource_name());
			context.put("docReadFlag", String.valueOf(ti.getReadMark()));
			Map declareParameters = a.activity().container(t)
					.get_formal_parameters();
			initContextByDeclareParameters(declareParameters, other, context);
			a.activity().set_process_context(t, context);
			// 发送下一环节
			// 首先将环节接受状态设置为true
			if (a.get_accepted_status(t) == false) {
				a.set_accepted_status(t, true);
			}
			a.complete(t, nextActDefId);

			// 提交数据
			WfUtilities.commitTransaction(t);
			Map taskInfoMap = getResTaskInfo(processId, actdefId, userId);
			// Same message building as the other sends, only with the jump wording as operate
			// type.
			context.put("send_message", organizeMessage(taskInfoMap, "跳转"));
		} catch (Exception e) {
			try {

				WfUtilities.rollbackTransaction(t, new RootException(e));
			} catch (BaseException e1) {
				e1.printStackTrace();
			}

			throw new RuntimeException(e);

		}
		finally {
			try {
				if (sConn != null) {
					// 断开与当前Shark连接的连接
					sConn.disconnect(t);
				}
			} catch (Exception e) {

				e.printStackTrace();
			}
			try {
				// 释放这个事务占用的数据资源
				WfUtilities.releaseTransaction(t);
			} catch (BaseException e) {
				e.printStackTrace();
			}
		}
		return context;
	}

	/**
	 * 判断指定的流程实例是否已经结束
	 * 
	 * @param processId
	 * @param userId
	 * @return
	 */
	public static boolean processIsEnd(String processId, String userId) {
		// The state prefix decides: for example "open.running" gives false, and "closed.completed"
		// or "closed.terminated" gives true.
		EngineAdminModel eam = new EngineAdminModel(userId);
		try {
			WfProcess proc = eam.getWfProcess(processId);
			if (proc != null) {
				String state = proc.state();
				if (state.startsWith("open"))
					return false;
				else {
					return true;
				}
			} else {
				// A missing process reports true, so callers cannot tell it apart from a real end.
				debug.logWarning("流程未找到,可能不存在。processId=" + processId);
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Any lookup failure is printed and rethrown unchecked, so callers such as sendnext
			// fail after their commit rather than get an answer.
			throw new RuntimeException(e);
		}
	}

	/**
	 * 终止并删除指定id的流程
	 * 
	 * @param processId
	 * @throws BaseException
	 */
	public static void delteProcess(String processId, String userId,
			String processName) throws BaseException, ClassNotFoundException,
			IllegalAccessException, InstantiationException {
		// Terminates first; a false result (not found or not open) does not stop the deletion, but
		// a RuntimeException from endProcess escapes before any delete is tried.
		endProcess(processId, processName, userId);
		try {
			EngineAdminModel eam = new EngineAdminModel(userId);
			// Declared inside the outer try so the inner finally can release it on both paths.
			WfTransaction t = null;

			try {
				// 开启一个事务
				t = WfUtilities.createTransaction();

				// 删除流程
				eam.delProcessEnd(processId);
			} catch (Exception e) {
				debug.logError("删除结束流程实例[" + processName + "]失败");
				// A failed delete is rolled back and rethrown; the outer catch wraps it, as it does
				// failures of the rollback or release.
				WfUtilities.rollbackTransaction(t, new RootException(e));
				throw e;
			} finally {
				// A failing release is a BaseException and lands in the outer catch, which reports
				// it as a failed delete.
				WfUtilities.releaseTransaction(t);
			}
		} catch (Exception e) {
			debug.logError("删除结束流程实例[" + processName + "]失败");
			// Every failure leaves as an unchecked exception naming processName, with the cause
			// kept.
			throw new RuntimeException("删除结束流程实例[" + processName + "]失败", e);
		}

	}

	/**
	 * 指定用户完成当前活动，并把流程退回到上一环节。
	 * 
	 * @param processId
	 *            流程实例id
	 * @param actId
	 *            当前环节实例id
	 * @param userId
	 *            当前用户
	 * @param formData
	 *            表单数据
	 * @return
	 */
	public static Map reject(String processId, String actId, String userId,
			Map formData) {
		// No arguments are checked here; the target is the previous activity recorded in the
		// current task's info.
		WfTransaction t = null;
		WfConnection sConn = null;
		Map context = new HashMap();

		try {
			t = WfUtilities.createTransaction();
			sConn = LsWf.getInstance().getSharkConnection();
			sConn.connect(t, userId, null, WFClientExtend.engineName, null);

			// 此接口获得工作流信息
			WfAssignment a = WFClientExtend.newInstance().getAssignment(sConn,
					actId, processId);
			TaskInfoInterface ti = a.getTaskInfo();
			// The previous activity definition becomes the completion target, and getHistoryParty
			// gives the party who handled it in this process.
			String previousActDefId = ti.getPreviousActivity();
			String nextActivityPartyName = WFClientUtils.getHistoryParty(processId, actId,
					previousActDefId);
			// The handler id list holds that one party; the display-name list is left empty.
			List partyIds = new ArrayList();
			partyIds.add(nextActivityPartyName);
			List partyNames = new ArrayList();
			context.put("nextActivityName", previousActDefId);
			context.put("nextActivityPartyName", partyIds);
			context.put("nextActivityPartyDisName", partyNames);

			String actdefId = ti.getActDefinitionId();
			context.put("previousActivity", actdefId);
			context.put("previousActivityName", ti.getActivityName());

			context.put("previousResource", userId);
			context.put("previousResourceName", ti.getUserName());
			// The business key and form id come from the task info, not from the caller.
			context.put("sourceReferenceId", ti.getSourceReferenceId());
			context.put("formId", ti.getFormId());
			// formData is merged last, so it can override every key above, nextActivityName
			// included; a null map throws inside the try and is rolled back.
			context.putAll(formData);

			a.activity().set_process_context(t, context);
			if (a.get_accepted_status(t) == false) {
				a.set_accepted_status(t, true);
			}

			// Completion is sent to the recorded previous activity.
			a.complete(t, previousActDefId);
			// 提交数据
			WfUtilities.commitTransaction(t);
			Map taskInfoMap = getResTaskInfo(processId, actdefId, userId);
			context.put("send_message", organizeMessage(taskInfoMap, "退回"));

		} catch (Exception e) {
			try {

				WfUtilities.rollbackTransaction(t, new RootException(e));
			} catch (BaseException e1) {
				e1.printStackTrace();
			}

			throw new RuntimeException(e);

		}
		finally {
			try {
				if (sConn != null) {
					// 断开与当前Shark连接的连接
					sConn.disconnect(t);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// 释放这个事务占用的数据资源
				WfUtilities.releaseTransaction(t);
			} catch (BaseException e) {
				e.printStackTrace();
			}
		}
		return context;
	}

	/**
	 * Returns true only when it terminated a process in an open state; a missing process or one
	 * already closed gives false without change.
	 */
	public static boolean endProcess(String processId, String processName,
			String userId) {
		EngineAdminModel eam = new EngineAdminModel(userId);
		try {
			WfProcess proc = eam.getWfProcess(processId);
			if (proc == null)
				return false;
			String state = proc.state();
			if (!state.startsWith("open")) {
				return false;
			} else {
				// terminate takes no transaction here, so the change is not part of any
				// transaction this method manages.
				proc.terminate();
			}
		} catch (Exception e) {
			// An exception with a message is logged and rethrown wrapped; one whose message is
			// null is swallowed and reported as false.
			if (e.getMessage() != null) {
				debug.logError("流程[" + processName + "]终止失败！");

				throw new RuntimeException("流程[" + processName + "]终止失败！", e);
			} else
				return false;
		}
		return true;
	}

	/**
	 * 把指定环节的任务转交给新的处理人
	 * 
	 * @param userId
	 * @param userType
	 * @param processId
	 * @param activityId
	 * @param newUserId
	 * @return
	 */
	public static WfAssignment assign(String userId, String userType, String processId,
			String activityId, String newUserId) throws BaseException {
		// Hands the current user's assignment on activity instance activityId to newUserId through
		// the admin execution interface.
		WfTransaction t = null;
		ExecutionAdministration ea = LsWf.getInstance().getAdminInterface()
				.getExecutionAdministration();
		// A null or empty userType defaults to "HUMAN".
		if (userType == null || "".equals(userType)) {
			userType = "HUMAN";
		}
		try {
			t = WfUtilities.createTransaction();
			ea.connect(t, userId, "noneed", WFClientExtend.engineName, null);
			WfResource newResource = ea.getResource(t,newUserId);
			// userId is passed twice, as the connecting user and as the resource whose assignment
			// is looked up, so only the caller's own assignment can be moved.
			WfAssignment assignment = ea.getAssignment(t, userId, processId, activityId,
					userId, userType);
			assignment.set_assignee(t,newResource);
			WfUtilities.commitTransaction(t);
			// The assignment is returned after the commit; the finally block still disconnects and
			// releases before the caller gets it.
			return assignment;
		} catch (Exception e) {
			try {
				WfUtilities.rollbackTransaction(t, new RootException(e));
			} catch (BaseException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				if (ea != null) {
					// 断开连接
					ea.disconnect(t);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// 释放这个事务占用的数据资源
				WfUtilities.releaseTransaction(t);
			} catch (BaseException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 由引用参数生成参数字符串，以&开头
	 * 
	 * @param map
	 * @return
	 */
	public static String generateParms(Map map) {
		// For example {a=1, b=2} gives "&a=1&b=2", in the map's iteration order; a null or empty
		// map gives "", a null value appends "null", and a non-String key or value throws
		// ClassCastException.
		StringBuffer sb = new StringBuffer();
		if (map != null) {
			Iterator iterator = map.keySet().iterator();
			String key = null;
			while (iterator.hasNext()) {
				key = (String) iterator.next();
				sb.append("&");
				sb.append(key);
				sb.append("=");
				sb.append((String) map.get(key));
			}

		}
		return sb.toString();
	}

	public static String getFormPlugIn(String procDefId) {
		String formPlugIn;
		// The plug-in name is the initFormPlugin extended attribute of the process definition read
		// from its XPDL.
		XpdlReader xr = new XpdlReader(procDefId);
		formPlugIn = xr.getWorkflowProcess().getExtendedAttributes()
				.getExtendedAttributeByName("initFormPlugin").getValue();
		return formPlugIn;
	}

	/**
	 * 按流程声明的参数类型转换表单数据并放入上下文
	 * 
	 * @param declareParameters
	 * @param formData
	 * @param context
	 * @throws GeneralException
	 */
	private static void initContextByDeclareParameters(Map declareParameters,
			Map formData, Map context) throws GeneralException {
		// Nothing changes when the process declares no parameters.
		if (declareParameters == null || declareParameters.isEmpty()) {

		} else {
			Iterator temI = declareParameters.keySet().iterator();
			String key;
			while (temI.hasNext()) {
				key = (String) temI.next();
				// Each declared name is looked up in formData and converted to the declared type;
				// a name formData lacks is converted from null and still written, replacing any
				// value context already had.
				Object result = ObjectType.simpleTypeConvert(formData.get(key),
						(String) declareParameters.get(key), null, null);
				context.put(key, result);
			}
		}
	}

	/**
	 * 获得流程中每个处理环节的处理人员信息，目前仅仅是对新的会签过程进行显示有必要，其他显示由于ProcessInfo机制已经实现，所以可以不使用此方法。
	 * 
	 * @param processId
	 * @param actDefId
	 * @param userId
	 * @return
	 */
	public static Map getResTaskInfo(String processId, String actDefId,
			String userId) {

		// Builds, for the user's finished task rows in a still-open process, a map from activity
		// definition id to the activity's name, instance id and list of handlers.
		IResActTaskInfoDao actTaskInfoDao = DaoFactory.getActTaskInfoDao();
		StringBuffer whereSql = new StringBuffer();
		// Rows of processes in any of the three closed states are excluded, so an ended process
		// yields null.
		whereSql.append("PRO_CURRENT_STATE not in ('").append(
				"closed.completed").append("','")
				.append("closed.terminated").append("','")
				.append("closed.aborted").append("')");
		// Only rows of this user with type "history" count; both ids pass through escapeSql before
		// being placed in the SQL text.
		whereSql.append(" AND USER_ID='" + escapeSql(userId) + "' AND USER_TYPE='"
				+ "history" + "'");
		whereSql.append(" AND PROCESS_ID='" + escapeSql(processId) + "'");
		List resTaskList = actTaskInfoDao.queryAllByWhereSql(whereSql
				.toString());
		if (resTaskList == null || resTaskList.isEmpty()) {
			// No matching rows gives null, which organizeMessage turns into its plain success
			// text.
			return null;
		}
		Map result = new HashMap();
		for (int i = 0; i < resTaskList.size(); i++) {
			ResActTaskInfo ti = (ResActTaskInfo) resTaskList.get(i);

			String prevActDefId = ti.getPreviousActivity();
			String newActDefId = ti.getActDefinitionId();
			// 如果上环节等于当前处理的环节定义
			if (actDefId.equals(prevActDefId)) {
				Map userMap = new HashMap();
				userMap.put("partiId", ti.getCurUserId());
				userMap.put("partiName", ti.getCurUserName());
				userMap.put("partiType", ti.getResourceType());
				if (result.containsKey(newActDefId)) {
					Map actMap = (Map) result.get(newActDefId);
					List userList = (List) actMap.get("partiList");
					userList.add(userMap);
				} else {
					List userList = new ArrayList();
					userList.add(userMap);
					Map actMap = new HashMap();
					actMap.put("actDefName", ti.getActivityName());
					actMap.put("activityId", ti.getActivityId());
					actMap.put("partiList", userList);
					result.put(newActDefId, actMap);
				}
			}
			// 如果环节定义等于当前处理的环节定义，即是会签环节
			else if (actDefId.equals(newActDefId)) {
				Map userMap = new HashMap();
				userMap.put("partiId", ti.getCurUserId());
				userMap.put("partiName", ti.getCurUserName());
				userMap.put("partiType", ti.getResourceType());
				if (result.containsKey(newActDefId)) {
					Map actMap = (Map) result.get(newActDefId);
					List userList = (List) actMap.get("partiList");
					userList.add(userMap);
				} else {
					List userList = new ArrayList();
					userList.add(userMap);
					Map actMap = new HashMap();
					actMap.put("actType", "act_multi_sign");// 为本次会签环节
					actMap.put("actDefName", ti.getActivityName());
					actMap.put("activityId", ti.getActivityId());
					actMap.put("partiList", userList);
					result.put(newActDefId, actMap);
				}
			}
		}
		// Rows matching neither case leave the map empty, which is also reported as null.
		if (result.keySet().isEmpty())
			return null;
		return result;
	}

	/**
	 * 把从getResTaskInfo中获得的结果组织成中文提示信息
	 * 
	 * @param taskInfoMap
	 * @return
	 */
	public static String organizeMessage(Map taskInfoMap, String operateType) {
		// A null map gives just the operate type followed by the success word.
		if (taskInfoMap == null) {
			return operateType + "成功";
		}
		StringBuffer sb = new StringBuffer(80);
		Iterator itr = taskInfoMap.keySet().iterator();
		while (itr.hasNext()) {
			String key = (String) itr.next();
			Map actMap = (Map) taskInfoMap.get(key);
			String actName = (String) actMap.get("actDefName");
			List userList = (List) actMap.get("partiList");
			// Each activity group adds one bracketed segment with no separator between groups;
			// co-signing groups use their own lead-in instead of naming the activity.
			if ("act_multi_sign".equals(actMap.get("actType"))) {
				sb.append("处理完毕，本环节的后续会签人有：[");
			} else {
				sb.append("成功").append(operateType).append("到环节[")
						.append(actName).append("]");
				sb.append("，环节处理人为：[");
			}
			for (int i = 0; i < userList.size(); i++) {
				if (i != 0) {
					sb.append("，");
				}
				Map userMap = (Map) userList.get(i);
				sb.append(userMap.get("partiName"));
				String userType = (String) userMap.get("partiType");
				// HUMAN entries show only the name; ROLE, ORGANIZATIONAL_UNIT and SYSTEM get a
				// localized label in parentheses, and any other type, null included, is shown as
				// is. For example [n1 HUMAN, r1 ROLE] lists n1, then r1 with the role label.
				if (!"HUMAN".equals(userType)) {
					if ("ROLE".equals(userType)) {
						userType = "角色";
						sb.append("(").append(userType).append(")");
					} else if ("ORGANIZATIONAL_UNIT".equals(userType)) {
						userType = "部门";
						sb.append("(").append(userType).append(")");
					} else if ("SYSTEM".equals(userType)) {
						userType = "系统";
						sb.append("(").append(userType).append(")");
					} else {
						sb.append("(").append(userType).append(")");
					}
				}
			}
			sb.append("]");
		}
		return sb.toString();
	}

	/**
	 * 获得流程实例的所有环节定义信息
	 * 
	 * @param processId
	 *            流程实例ID
	 * @return
	 */
	public static List getAllActivitiesDef(String processId)
			throws BaseException {
		// Resolves the instance's package, manager version and definition id inside a transaction,
		// then reads the activities of that exact definition version from the XPDL.
		if (UtilValidate.isEmpty(processId)) {
			throw new BaseException("缺少流程实例id");
		}
		List retList = new ArrayList();
		WfTransaction t = null;
		try {
			t = WfUtilities.createTransaction();
			WfProcessInternal wfProcess = WfUtilities.getProcess(t, processId);
			String pkgId = wfProcess.package_id(t);
			String mgrVersion = wfProcess.manager_version(t);
			String procDefId = wfProcess.process_definition_id(t);
			// 获取xpdl数据
			WorkflowProcess wp = WfUtilities.getWorkflowProcess(pkgId,
					mgrVersion, procDefId);
			Activities acts = (Activities) wp.get("Activities");
			Activity[] as = acts.getActivities();
			for (int i = 0; i < as.length; i++) {
				// Activities whose start mode is 0 are left out; each other one yields id, name,
				// time limit, warnTime (empty when the attribute is missing) and its process's
				// duration unit.
				if (as[i].getStartMode() != 0) {
					Map m = new HashMap();
					m.put("activityDefId", as[i].getId());
					m.put("activityDefName", as[i].toString());
					String limitStr = as[i].get("Limit").toString();
					m.put("limitTime", limitStr);
					ExtendedAttributes eas = (ExtendedAttributes) as[i]
							.get("ExtendedAttributes");
					ExtendedAttribute attr = eas
							.getExtendedAttribute("warnTime");
					String warnStr = "";
					if (attr != null) {
						warnStr = attr.get("Value").toString();
					}
					m.put("warnTime", warnStr);
					ProcessHeader ph = (ProcessHeader) as[i].getOwnerProcess()
							.get("ProcessHeader");
					String durationStr = ph.get("DurationUnit").toValue()
							.toString();
					m.put("durationUnit", durationStr);
					retList.add(m);
				}
			}
			WfUtilities.commitTransaction(t);
		} catch (RootException e) {
			WfUtilities.rollbackTransaction(t, e);
			throw new BaseException(e);
		} finally {
			WfUtilities.releaseTransaction(t);
		}

		return retList;
	}

	/**
	 * 获得流程模板最新版本的所有环节定义信息
	 * 
	 * @param processDefId
	 *            流程模板ID
	 * @return
	 */
	public static List getAllActivitiesDefByProcessDefId(String processDefId)
			throws BaseException {
		// The same listing as getAllActivitiesDef, but for the newest manager version of the
		// definition, and with no transaction.
		if (UtilValidate.isEmpty(processDefId)) {
			throw new BaseException("缺少流程实例id");
		}
		List retList = new ArrayList();
		try {
			IProcessMgrDao mgrDao = DaoFactory.getProcessMgrDao();
			// A definition with no manager record makes the next line throw NullPointerException,
			// which the RootException catch does not handle.
			ProcessMgr mgr = mgrDao.getNewVersionProcessMgrByDefId(processDefId);
			String pkgId = mgr.getPackageId();
			String mgrVersion = mgr.getVersion();
			// 获取xpdl数据
			WorkflowProcess wp = WfUtilities.getWorkflowProcess(pkgId,
					mgrVersion, processDefId);
			Activities acts = (Activities) wp.get("Activities");
			Activity[] as = acts.getActivities();
			for (int i = 0; i < as.length; i++) {
				if (as[i].getStartMode() != 0) {
					Map m = new HashMap();
					m.put("activityDefId", as[i].getId());
					m.put("activityDefName", as[i].toString());
					String limitStr = as[i].get("Limit").toString();
					m.put("limitTime", limitStr);
					ExtendedAttributes eas = (ExtendedAttributes) as[i]
							.get("ExtendedAttributes");
					ExtendedAttribute attr = eas
							.getExtendedAttribute("warnTime");
					String warnStr = "";
					if (attr != null) {
						warnStr = attr.get("Value").toString();
					}
					m.put("warnTime", warnStr);
					ProcessHeader ph = (ProcessHeader) as[i].getOwnerProcess()
							.get("ProcessHeader");
					String durationStr = ph.get("DurationUnit").toValue()
							.toString();
					m.put("durationUnit", durationStr);
					retList.add(m);
				}
			}

		} catch (RootException e) {
			e.printStackTrace();
			throw new BaseException(e);
		}

		return retList;
	}

	/**
	 * 由当前环节得到下一环节，仅仅是可能的下一环节集合，还不确定到底下一环节会去哪里
	 * 
	 * @param activityId
	 *            当前环节
	 * @param processId
	 *            流程ID
	 * @param userId
	 * @return
	 * @throws BaseException
	 */
	public static List getNextActivesDef(String activityId, String processId,
			String userId) throws BaseException {
		// Lists every activity definition that may follow the current one, without filtering on
		// start mode, and adds type and start mode to each entry.
		if (activityId == null || "".equals(activityId)) {
			throw new IllegalArgumentException("参数不合法");
		}
		WfConnection sConn = null;
		try {

			sConn = LsWf.getInstance().getSharkConnection();
			// This connect overload takes no transaction; the later engine calls likewise pass
			// none or null.
			sConn.connect(userId, null, WFClientExtend.engineName, null);

			WfAssignment a = WFClientExtend.newInstance().getAssignment(sConn,
					activityId, processId);
			WfProcess process = a.activity().container();
			String actDefId = a.activity().activity_definition_id(null);

			List actList = process.get_All_Next_ActDefine(actDefId);
			List retList = new ArrayList();
			for (int i = 0; i < actList.size(); i++) {
				Activity act = (Activity) actList.get(i);
				Map m = new HashMap();
				m.put("activityDefId", act.getId());
				m.put("activityDefName", act.toString());
				String limitStr = act.get("Limit").toString();
				m.put("limitTime", limitStr);
				ExtendedAttributes eas = (ExtendedAttributes) act
						.get("ExtendedAttributes");
				ExtendedAttribute attr = eas.getExtendedAttribute("warnTime");
				String warnStr = "";
				if (attr != null) {
					warnStr = attr.get("Value").toString();
				}
				m.put("warnTime", warnStr);
				ProcessHeader ph = (ProcessHeader) act.getOwnerProcess().get(
						"ProcessHeader");
				String durationStr = ph.get("DurationUnit").toValue()
						.toString();
				m.put("durationUnit", durationStr);
				m.put("type", new Integer(act.getType()));
				m.put("startMode", new Integer(act.getStartMode()));
				retList.add(m);
			}

			return retList;
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure is printed and wrapped in BaseException; the connection is still
			// disconnected in finally.
			throw new BaseException(e);
		} finally {
			try {
				if (sConn != null) {
					// 断开与当前Shark连接的连接
					sConn.disconnect();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 判断指定的环节定义是否为历史环节 在某些情况下，用户可以重复处理某些环节，这样从当前环节返回可以返回到已经处理过的环节。
	 * 
	 * @param processId
	 * @param actDefId
	 * @return
	 */
	public static boolean isHistoryActivity(String processId, String actDefId)
			throws BaseException {
		// Scans the process's assignment audit events and stops at the first whose activity
		// definition equals actDefId; an empty audit gives false, and a null actDefId throws
		// NullPointerException.
		boolean result = false;
		List list = WfUtilities.getAssignmentEventAuditInfo(processId);
		for (int i = 0; i < list.size(); i++) {
			AssignmentEventAuditPersistenceInterface assEvent = (AssignmentEventAuditPersistenceInterface) list
					.get(i);
			String h_actDefId = assEvent.getActivityDefinitionId();
			if (actDefId.equals(h_actDefId)) {
				result = true;
				break;
			}
		}
		return result;
	}

	/**
	 * 获得所有的已经处理完毕的环节，当前返回null
	 * 
	 * @param processId
	 */
	@SuppressWarnings("unchecked")
	public static List<Map> getHistoryActivityList(String processId) {

		return null;
	}

	/**
	 * 按环节实例id查询环节信息
	 * 
	 * @param activityid
	 * @return
	 */
	public static HashMap getActivityInfo(String activityid) {
		// The id is escaped before it is placed in the SQL text; the first row is returned, or
		// null when no row matches.
		String sql = "select * from wf_activity  where ACTIVITY_ID='"
				+ escapeSql(activityid) + "'";
		List list = QuickDao.excuteQuerySql(sql);
		if (list.size() > 0) {
			return (HashMap) list.get(0);
		}
		return null;
	}

	// 转义SQL字符串字面量中的单引号
	private static String escapeSql(String value) {
		// For example O'Neil becomes O''Neil; a null value turns into the text "null" through
		// String.valueOf.
		return String.valueOf(value).replace("'", "''");
	}

}
