/*
 * Serves the paged query page for PrwOrganExt records. query asks the service for the page
 * matching the helper's row selection and the filter map, stores it in the helper, and returns the
 * speQuery.queryPageInit view.
 */
package net.privatra.organext.action;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.privatra.organext.service.IPrwOrganExtService;
import net.privatra.waf.mvc.QueryCommandSupportWithInit;
import net.privatra.waf.mvc.QueryHelper;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PrwOrganExtQueryPageInitAction extends QueryCommandSupportWithInit {

	// 静态参数[常量]
	private static Log log = LogFactory
			.getLog(PrwOrganExtQueryPageInitAction.class);

	// 定义 实例成员变量
	private IPrwOrganExtService prwOrganExtService = null;

	// 功能性成员函数

	public String query(HttpServletRequest req, HttpServletResponse rep,
			QueryHelper helper, Map map) throws Exception {
		helper.setPage(getPrwOrganExtService().getAllPrwOrganExt(
				helper.getRowSelection(), map));
		return "speQuery.queryPageInit";
	}

	// 存取实例属性的成员函数

	public IPrwOrganExtService getPrwOrganExtService() {
		// No lookup happens here, so the service must be set through setPrwOrganExtService before
		// query runs.
		return prwOrganExtService;
	}

	public void setPrwOrganExtService(IPrwOrganExtService service) {
		this.prwOrganExtService = service;
	}

}
