/*
 * Stores and fetches application records in PRW_PRAPPLY through the JdbcTemplate inherited from
 * JdbcDaoSupport, so a DataSource or template must be set before either method runs. Reading maps
 * columns onto PrwPrapplyView properties by name, and inserting writes fifteen columns from the
 * view's getters.
 */
package com.cnooc.prw.prapply.service.impl;

import java.util.List;

import com.cnooc.prw.prapply.service.IPrwPrapplyService;
import com.cnooc.prw.prapply.view.PrwPrapplyView;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * 申请管理服务的JDBC实现，表PRW_PRAPPLY，主键FLD_CODE，列名为视图属性的下划线形式
 */
public class PrwPrapplyServiceImpl extends JdbcDaoSupport implements IPrwPrapplyService {

	// 静态参数[常量]
	private static Log log = LogFactory.getLog(PrwPrapplyServiceImpl.class);

	// 功能性成员函数
	public PrwPrapplyView getPrwPrapplyView(String fldCode) {
		// BeanPropertyRowMapper matches a column such as FLD_APPLY_TYPE to the property
		// fldApplyType; columns with no matching setter are skipped.
		List list = getJdbcTemplate().query("SELECT * FROM PRW_PRAPPLY WHERE FLD_CODE = ?",
				new BeanPropertyRowMapper(PrwPrapplyView.class), fldCode);
		// If several rows share the code, only the first is returned; no row gives null.
		return list.isEmpty() ? null : (PrwPrapplyView) list.get(0);
	}

	public PrwPrapplyView insertPrwPrapply(PrwPrapplyView v) {
		// The code is read through the getter, so a null code logs as an empty string.
		log.debug("新增申请管理数据，编号=" + v.getFldCode());
		// Every getter turns null into "", so each unset field is written as an empty string
		// rather than SQL NULL. The column list and the argument list must stay in the same order.
		getJdbcTemplate().update(
				"INSERT INTO PRW_PRAPPLY (FLD_CODE, FLD_APPLY_TYPE, FLD_PRREASON_ISRE, FLD_ISHEADRE,"
						+ " FLD_EXT7, FLD_ESTIMATE_CURRENCY, FLD_APPROVAL_CURRENCY,"
						+ " FLD_CURRENT_CURRENCY, FLD_REMAIN_CURRENCY, FLD_APPLY_STATE,"
						+ " FLD_CURRENT_STEP, FLD_CURRENT_ACTID, FLD_PROCESSDEF_ID, FLD_PROCESS_ID,"
						+ " FLD_APPRTACTIC_ID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
				v.getFldCode(), v.getFldApplyType(), v.getFldPrreasonIsre(), v.getFldIsheadre(),
				v.getFldExt7(), v.getFldEstimateCurrency(), v.getFldApprovalCurrency(),
				v.getFldCurrentCurrency(), v.getFldRemainCurrency(), v.getFldApplyState(),
				v.getFldCurrentStep(), v.getFldCurrentActid(), v.getFldProcessdefId(),
				v.getFldProcessId(), v.getFldApprtacticId());
		// The same instance is returned; the insert does not change it.
		return v;
	}
}
