/*
 * Handles the web requests for PrwOrganExt records. Each handler reads its input from request
 * parameters or from the view already held by the ViewHelper, then calls the record service. It
 * stores the result back in the ViewHelper and returns the name of the next view. Every service
 * call goes through getPrwOrganExtService, which looks the service up on first use unless one was
 * set. support tells whether an organisation type is handled here.
 */
package net.privatra.organext.action;

import java.io.IOException;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.privatra.bsp.organization.cmd.StruCmd;
import net.privatra.bsp.organization.service.IStruService;
import net.privatra.organext.service.IPrwOrganExtService;
import net.privatra.organext.utils.SupportType;
import net.privatra.organext.view.PrwOrganExtView;
import net.privatra.util.IErrorHandler;
import net.privatra.util.IMessageHandler;
import net.privatra.waf.ComponentFactory;
import net.privatra.waf.mvc.ViewHelper;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PrwOrganExtAction extends StruCmd {

	private static Log log = LogFactory.getLog(PrwOrganExtAction.class);

	/**
	 * Starts null and is filled either by setPrwOrganExtService or lazily by
	 * getPrwOrganExtService, so read it only through the getter.
	 */
	private IPrwOrganExtService prwOrganExtService = null;

	/**
	 * 支持的单位类型
	 */
	public int support(String organType) {
		// Null and empty types both give 0, so only a type beginning with SupportType.SUPPORTTYPE
		// yields 1.
		if ((organType == null) || (organType.equals("")))
			return 0;
		if (organType.startsWith(SupportType.SUPPORTTYPE)) {
			return 1;
		}
		return 0;
	}

	public String AnysInsert(HttpServletRequest req, HttpServletResponse rep,
			IErrorHandler errorHandler, IMessageHandler messageHandler,
			ViewHelper viewHelper) {
		/**
		 * 业务的具体操作
		 */
		IStruService struService = (IStruService) ComponentFactory
				.getBean("struService");
		// 通过request 获取 参数
		String projects = req.getParameter("projects");
		PrwOrganExtView viewin = new PrwOrganExtView();

		// A new random UUID string becomes the key, so each call creates a separate record even
		// for the same projects value.
		viewin.setFldId(UUID.randomUUID().toString());
		// The raw projects parameter is stored as the approval opinion; it is null when the
		// request does not send it.
		viewin.setFldApprOpinion(projects);
		viewHelper.setView(getPrwOrganExtService().insertPrwOrganExt(viewin));
		// Returns an empty view name rather than one of the prworganextView names the other
		// handlers use.
		return "";
	}

	public String forinsert(HttpServletRequest req, HttpServletResponse rep,
			IErrorHandler errorHandler, IMessageHandler messageHandler,
			ViewHelper viewHelper) {
		PrwOrganExtView vi = new PrwOrganExtView();
		viewHelper.setView(vi);
		return "prworganextView.forinsert";

	}

	public String forupdate(HttpServletRequest req, HttpServletResponse rep,
			IErrorHandler errorHandler, IMessageHandler messageHandler,
			ViewHelper viewHelper) {

		// 取参数部分 如果非String 请自行转型
		String pkargs = req.getParameter("primaryKey");
		// The primaryKey parameter is the record's fldId and is passed on unchanged.
		String fldId = pkargs;

		// 取ViewOut
		viewHelper.setView(getPrwOrganExtService().getPrwOrganExtView(fldId));
		// 返回视图
		return "prworganextView.forupdate";
	}

	public String detail(HttpServletRequest req, HttpServletResponse rep,
			IErrorHandler errorHandler, IMessageHandler messageHandler,
			ViewHelper viewHelper) {

		// 取参数部分 如果非String 请自行转型
		String pkargs = req.getParameter("primaryKey");
		String fldId = pkargs;

		// 取ViewOut
		viewHelper.setView(getPrwOrganExtService().getPrwOrganExtView(fldId));
		// 返回视图
		return "prworganextView.detail";
	}

	public String insert(HttpServletRequest req, HttpServletResponse rep,
			IErrorHandler errorHandler, IMessageHandler messageHandler,
			ViewHelper viewHelper) {
		// 来源是viewIn
		PrwOrganExtView viewin = (PrwOrganExtView) viewHelper.getView();
		// 添加处理
		viewHelper.setView(getPrwOrganExtService().insertPrwOrganExt(viewin));
		return "prworganextView.detail";
	}

	public String insertContinue(HttpServletRequest req,
			HttpServletResponse rep, IErrorHandler errorHandler,
			IMessageHandler messageHandler, ViewHelper viewHelper) {
		// 来源是viewIn
		PrwOrganExtView viewin = (PrwOrganExtView) viewHelper.getView();
		// 添加处理
		getPrwOrganExtService().insertPrwOrganExt(viewin);
		// Puts the submitted view back and returns to the insert form instead of the detail page,
		// so the next record starts from the same values.
		viewHelper.setView(viewin);
		return "prworganextView.forinsert";
	}

	public String update(HttpServletRequest req, HttpServletResponse rep,
			IErrorHandler errorHandler, IMessageHandler messageHandler,
			ViewHelper viewHelper) {
		// 来源是viewOut
		PrwOrganExtView viewout = (PrwOrganExtView) viewHelper.getView();
		viewHelper.setView(getPrwOrganExtService().updatePrwOrganExt(viewout));
		return "prworganextView.detail";
	}

	public String delete(HttpServletRequest req, HttpServletResponse rep,
			IErrorHandler errorHandler, IMessageHandler messageHandler,
			ViewHelper viewHelper) {

		// getParameterValues collects every primaryKey value sent, so several records are removed
		// in one call; it gives null when none is sent.
		String[] delPK = req.getParameterValues("primaryKey");
		getPrwOrganExtService().batchdeletePrwOrganExt(delPK);
		return "prworganextViewChain.success";

	}

	public String isExist(HttpServletRequest req, HttpServletResponse rep,
			IErrorHandler errorHandler, IMessageHandler messageHandler,
			ViewHelper viewHelper) throws IOException {
		String pkargs = req.getParameter("primaryKey");
		String fldId = pkargs;
		Object ob = null;
		try {
			ob = getPrwOrganExtService().getPrwOrganExtView(fldId);
		} catch (Exception e) {
			// A lookup failure ends the request without writing anything to the response.
			return null;
		}
		// The result is written straight to the response with print, which writes the text null
		// for a null result, and the method returns null instead of a view name.
		rep.getWriter().print(ob);
		return null;
	}

	public IPrwOrganExtService getPrwOrganExtService() {
		// The first call fetches the prwOrganExtService bean from ComponentFactory and caches it;
		// a service set earlier is kept.
		if (prwOrganExtService == null) {
			prwOrganExtService = (IPrwOrganExtService) ComponentFactory
					.getBean("prwOrganExtService");
		}
		return prwOrganExtService;
	}

	public void setPrwOrganExtService(IPrwOrganExtService service) {
		this.prwOrganExtService = service;
	}

}
