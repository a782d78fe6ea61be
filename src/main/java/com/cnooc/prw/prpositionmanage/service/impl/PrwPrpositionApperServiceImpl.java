/*
 * Lists PRW_PRPOSITION_APPER rows by reusing the package-level query helper of
 * PrwPrpositionManageServiceImpl with this table's three columns, and maps each row onto
 * PrwPrpositionApperView.
 */
package com.cnooc.prw.prpositionmanage.service.impl;

import java.util.List;
import java.util.Map;

import com.cnooc.prw.prpositionmanage.service.IPrwPrpositionApperService;
import com.cnooc.prw.prpositionmanage.view.PrwPrpositionApperView;

import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * 分级监控岗人员服务的JDBC实现，表PRW_PRPOSITION_APPER(岗位编码FLD_CODE，人员FLD_USERID、FLD_USERORGID)
 */
public class PrwPrpositionApperServiceImpl extends JdbcDaoSupport implements
		IPrwPrpositionApperService {

	/**
	 * Only these keys of the condition map become filters, applied in this order. FLD_CODE has no
	 * property in the view, so it can filter but is not read back.
	 */
	private static final String[] COLUMNS = { "FLD_CODE", "FLD_USERID", "FLD_USERORGID" };

	// 功能性成员函数
	public List getAllPrwPrpositionApperNoPage(Map map) {
		return PrwPrpositionManageServiceImpl.query(getJdbcTemplate(), "PRW_PRPOSITION_APPER",
				COLUMNS, map, PrwPrpositionApperView.class);
	}
}
