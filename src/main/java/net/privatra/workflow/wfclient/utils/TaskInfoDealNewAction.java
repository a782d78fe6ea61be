/*
 * Handles two web actions on workflow tasks, and each returns a view name. forassigndialog loads
 * every responsible of a process for the current employee's organ and forwards to a
 * person-selection dialog. reAssign hands an activity from one HUMAN user to another through
 * WorkListAdmin, then writes a process log and a monitor record and adds a success message. Both
 * actions bind the employee first and copy the two return-URL parameters into request attributes
 * for the next page.
 */
package net.privatra.workflow.wfclient.utils;

import com.ntmast.workform.manager.formimps.UtilMRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.privatra.bsp.permit.context.GetBspInfo;
import net.privatra.util.IErrorHandler;
import net.privatra.util.IMessage;
import net.privatra.util.IMessageHandler;
import net.privatra.waf.ext.service.dict.DictService;
import net.privatra.waf.mvc.Message;
import net.privatra.waf.mvc.MultiCommand;
import net.privatra.waf.mvc.ViewHelper;
import net.privatra.web.taglib.util.Global;
import net.privatra.workflow.api.client.wfAdmin.WorkListAdmin;
import net.privatra.workflow.api.client.wfClientExtend.WFClientExtend;
import net.privatra.workflow.api.client.wfbase.BaseException;
import net.privatra.workflow.wfclient.log.WFEdocMonitorInfoLog;
import net.privatra.workflow.wfclient.log.WFProcessLog;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * @ClassName: TaskInfoDealNewAction 
 * @Contains: 处理任务的相关操作，如选择人员、重新委派。
 */
public class TaskInfoDealNewAction extends MultiCommand {
	/*** 设置为1避免特征码警告 */
	private static final long serialVersionUID = 1L;

	/** 输出到日志文件操作 */
	protected Log logger = LogFactory.getLog(this.getClass());
	/** 工作流错误提示信息 */
	private static final String COMMON_WORKFORM_ERROR = "组织表单数据失败！";
	/** 工作流错误提示信息 */
	private static final String COMMON_WORKFLOW_ERROR = "操作失败！";

	/** 转向jsp页面的URL参数名称 */
	private static final String EXT_RETURN_URL = "EXT_RETURN_URL";
	/** 作为保存前转向jsp页面的URL参数名称 */
	private static final String SAVE_RETURN_URL = "SAVE_RETURN_URL";
	
	/**
	 * 跳转至指定的任务添加人员选择页面
	 * 
	 * @param		req - HTTP请求
	 * @param		rep - HTTP应答
	 * @param		errorHandler - 出错消息处理句柄
	 * @param		messageHandler - 一般消息处理句柄
	 * @param		viewHelper - 视图助手
	 */
	public String forassigndialog(final HttpServletRequest req, final HttpServletResponse rep,
	        final IErrorHandler errorHandler, final IMessageHandler messageHandler,
	        final ViewHelper viewHelper) {
		
		// Called before the current employee is read through GetBspInfo below.
		ClientUtils.bindEmployee();

		UtilMRequest mReq = new UtilMRequest(req);
		String activityUser = mReq.getParameter("activityUser");
		StringTokenizer st = new StringTokenizer(activityUser, ",");
		String processId = mReq.getParameter("processId");

		List rspList = new ArrayList();

		String organId = GetBspInfo.getBspInfo().getEmployee().getOrgan().getOrganId();
		try {
			// The process is looked up with the current employee's organ id; on failure the action
			// throws, so the dialog is not shown with the empty starting list.
			rspList = WFClientExtend.newInstance().getProcess(processId, organId).get_all_responsibles();
		} catch (BaseException e) {
			logger.error(COMMON_WORKFLOW_ERROR, e);
			e.printStackTrace();
			throw new RuntimeException("获取监控人失败！", e);
		}
		
		
		// The return URLs are copied so the dialog page can pass them on.
		setReturnURL(req, mReq);
		// The attribute name is read from Global under "flexgrid.data".
		req.setAttribute(Global.getString("flexgrid.data"), rspList);
		req.setAttribute("messageTypeList", ClientUtils.getMessageTypeList());
		return "taskinfoView.forassigndialog";
	}

	/**
	 * 获得WEB层需要保存返回路径信息
	 * 
	 * @param		req - HTTP请求
	 * @param		mReq - 多部分请求
	 */
	protected void setReturnURL(HttpServletRequest req, UtilMRequest mReq) {
		// A missing parameter is stored as a null attribute.
		req.setAttribute(EXT_RETURN_URL, mReq.getParameter(EXT_RETURN_URL));
		req.setAttribute(SAVE_RETURN_URL, mReq.getParameter(SAVE_RETURN_URL));
	}

	/**
	 * 获得指定参数的值
	 * 
	 * @param		req - HTTP请求
	 * @param		paraName - 参数名称
	 */
	protected String getParameter(HttpServletRequest req, String paraName) {
		// Null, empty and blank values all return ""; any other value is trimmed, so "  a " gives
		// "a".
		String value = req.getParameter(paraName);
		if (value == null || value.trim().equals("")) {
			return "";
		}
		return value.trim();
	}

	/**
	 * 将任务重新委托给另一人处理
	 * 
	 * @param		req - HTTP请求
	 * @param		rep - HTTP应答
	 * @param		errorHandler - 出错消息处理句柄
	 * @param		messageHandler - 一般消息处理句柄
	 * @param		viewHelper - 视图助手
	 */
	public String reAssign(final HttpServletRequest req, final HttpServletResponse rep,
	        final IErrorHandler errorHandler, final IMessageHandler messageHandler,
	        final ViewHelper viewHelper) {
		ClientUtils.bindEmployee();

		String procId = req.getParameter("processId");
		// Fixed operation label, logged as OPERATE_NAME.
		String operateType = "代理任务";
		String actId = req.getParameter("activityId");
		String targetId = req.getParameter("NEW_USER_ID");
		String newUserName = req.getParameter("NEW_USER_NAME");
		String sourceId = req.getParameter("OLD_USER_ID");
		String sourceType = req.getParameter("activityUserType");

		String actName = req.getParameter("actName");//任务环节名称（中文）
		String subject = req.getParameter("subject");

		// Only a HUMAN source type is accepted, and it is checked before any workflow change is
		// made.
		if (!"HUMAN".equals(sourceType)) {
			throw new RuntimeException("对不起，当前方法只能将对人的委派，委派给资源类型为HUMAN的资源！");
		}
		 
		//当前处理人编码
		String userId = GetBspInfo.getBspInfo().getEmployee().getOrgan().getOrganId();

		WorkListAdmin wla = new WorkListAdmin(sourceId);
		try {
			// Runs before the log writes; an exception from any step in this block, the log writes
			// included, is rethrown as a single RuntimeException.
			wla.reAssignmentPerson(userId, procId, actId, sourceId, sourceType,targetId);
			//过程日志处理
			Map logMap = new HashMap();
			logMap.put("PROCESS_ID", procId);	//流程实例id
			logMap.put("PROC_DEF_ID", getParameter(req,"procDefId"));	//流程定义id
			logMap.put("PROCESS_NAME", getParameter(req,"processName"));	//流程名称			
			logMap.put("PROCESS_TYPE", getParameter(req,"processType"));	//流程类型
			logMap.put("SUBJECT", subject);	//主题
			logMap.put("ACTIVITY_ID_CUR", actId);	//当前act的id
			logMap.put("ACT_DEF_ID_CUR", getParameter(req,"actDefId"));	//当前Act的定义id
			logMap.put("ACTIVITY_NAME_CUR", actName);	//当前Act的名称
			// The next-activity fields are left empty; only the next operator fields are filled,
			// with the new user.
			logMap.put("ACTIVITY_IDS_NEXT", "");	//下一个Act的id
			logMap.put("ACT_DEF_IDS_NEXT", "");	//下一个Act的定义id
			logMap.put("ACTIVITY_NAMES_NEXT", "");	//下一个Act的名称
			logMap.put("OPERATOR_ID", userId);	//操作人的id
			logMap.put("OPERATOR_NAME", GetBspInfo.getBspInfo().getEmployee().getOrgan().getOrganName());	//操作人的名称
			logMap.put("OPERATOR_IDS_NEXT", targetId);	//下一环节处理人的id
			logMap.put("OPERATOR_NAMES_NEXT", newUserName);	//下一环节处理人的名称
			logMap.put("OPINION", getParameter(req,"OPERATE_REASON"));	//意见
			logMap.put("OPERATE_NAME", operateType);	//操作类型
			
			WFProcessLog.log(logMap);

			//保存流程执行到相关人员
			WFEdocMonitorInfoLog.insertEdocMonitorInfo(req, "2");
		} catch (Exception e) {
			e.printStackTrace();
			logger.debug("重新委派失败", e);
			throw new RuntimeException("重新委派失败", e);
		}
		// Reached only after the reassignment and both log writes have returned.
		IMessage message = new Message("workflow", "任务重新委派给[" + newUserName + "]成功！");
		messageHandler.addMessage("workflow", message);

		// The request is wrapped here only to read the return-URL parameters for the result page.
		UtilMRequest mReq = new UtilMRequest(req);
		setReturnURL(req, mReq);

		return "taskinfoView.taskinfo_result_forward";
	}

	public DictService getDictService() {
		return dictService;
	}

	public void setDictService(DictService dictService) {
		this.dictService = dictService;
	}

	/**
	 * Starts as null and is set from outside through the setter.
	 */
	private DictService dictService = null;
}
