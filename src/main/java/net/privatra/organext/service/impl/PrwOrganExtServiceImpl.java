/*
 * Implements the record service by passing each call to the DAO and converting between PrwOrganExt
 * records and PrwOrganExtView objects with PrwOrganExtViewUtils. Reads convert DAO results to
 * views, and writes convert the incoming view to a record first. The DAO is normally set through
 * its setter; afterPropertiesSet fetches it from ComponentFactory when none was set, so every
 * method relies on one of those two having happened.
 */
package net.privatra.organext.service.impl;

import java.util.List;
import java.util.Map;

import net.privatra.organext.dao.IPrwOrganExtDao;
import net.privatra.organext.data.PrwOrganExt;
import net.privatra.organext.service.IPrwOrganExtService;
import net.privatra.organext.utils.PrwOrganExtViewUtils;
import net.privatra.organext.view.PrwOrganExtView;
import net.privatra.util.Page;
import net.privatra.util.RowSelection;
import net.privatra.waf.ComponentFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.InitializingBean;

public class PrwOrganExtServiceImpl implements IPrwOrganExtService,
		InitializingBean {

	// 静态参数[常量]
	private static Log log = LogFactory.getLog(PrwOrganExtServiceImpl.class);

	// 定义 实例成员变量
	private IPrwOrganExtDao prwOrganExtDao = null;

	// 功能性成员函数
	public int deletePrwOrganExt(String fldId) {
		String tofldId = fldId;
		int result = getPrwOrganExtDao().deletePrwOrganExt(tofldId);
		return result;
	}

	public int batchdeletePrwOrganExt(String[] fldId) {
		String[] tofldId = fldId;
		int result = getPrwOrganExtDao().batchdeletePrwOrganExt(tofldId);
		return result;
	}

	public PrwOrganExtView getPrwOrganExtView(String fldId) {
		PrwOrganExt prwOrganExt = getPrwOrganExtDao().getPrwOrganExt(fldId);
		return PrwOrganExtViewUtils.getPrwOrganExtView(prwOrganExt);
	}

	public PrwOrganExtView findByCondition(String condition) {
		PrwOrganExt ob = getPrwOrganExtDao().findByCondition(condition);
		return PrwOrganExtViewUtils.getPrwOrganExtView(ob);
	}

	public Page getAllPrwOrganExt(RowSelection rowSelection, Map map) {
		Page page = getPrwOrganExtDao().getAllPrwOrganExt(rowSelection, map);
		// Replaces the page's data with the converted view list and returns the same Page object,
		// so callers see views instead of records.
		page.setDatas(PrwOrganExtViewUtils.getPrwOrganExtListView(page
				.getDatas()));
		return page;
	}

	public List getAllPrwOrganExtNoPage(Map map) {
		List datas = getPrwOrganExtDao().getAllPrwOrganExtNoPage(map);
		datas = PrwOrganExtViewUtils.getPrwOrganExtListView(datas);
		return datas;
	}

	public PrwOrganExtView insertPrwOrganExt(PrwOrganExtView prwOrganExtView) {
		PrwOrganExt prwOrganExt = PrwOrganExtViewUtils
				.getPrwOrganExt(prwOrganExtView);
		prwOrganExt = getPrwOrganExtDao().insertPrwOrganExt(prwOrganExt);
		// Returns the caller's own view; the record the DAO returns is not converted, so the
		// caller sees only the values it already set.
		return prwOrganExtView;
	}

	public PrwOrganExtView updatePrwOrganExt(PrwOrganExtView prwOrganExtView) {
		PrwOrganExt prwOrganExt = PrwOrganExtViewUtils
				.getPrwOrganExt(prwOrganExtView);
		// The boolean result of the DAO update is not checked, and the incoming view is returned
		// as is.
		getPrwOrganExtDao().updatePrwOrganExt(prwOrganExt);
		return prwOrganExtView;
	}

	// 存取实例属性的成员函数
	public IPrwOrganExtDao getPrwOrganExtDao() {
		return prwOrganExtDao;
	}

	public void setPrwOrganExtDao(IPrwOrganExtDao dao) {
		this.prwOrganExtDao = dao;
	}

	// 依赖注入Bean检查
	public void afterPropertiesSet() throws Exception {
		// Spring calls this after setting properties; a missing DAO is fetched as the
		// prwOrganExtDao bean and a warning is logged instead of failing startup.
		if (getPrwOrganExtDao() == null) {
			this.prwOrganExtDao = (IPrwOrganExtDao) ComponentFactory
					.getBean("prwOrganExtDao");
			log.warn("PrwOrganExtServiceimp没有配置,属性prwOrganExtDao不能为空,自动获取Bean工厂中的对象");
		}
	}

}
