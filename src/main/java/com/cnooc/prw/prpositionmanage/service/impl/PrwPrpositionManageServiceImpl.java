/*
 * Lists PRW_PRPOSITION_MANAGE rows filtered by a condition map, and provides the query helper that
 * the staff service also uses. The helper builds a SELECT with one "= ?" clause for each column
 * that has a non-blank value. It binds those values in the same order and maps each row onto the
 * given view class by property name.
 */
package com.cnooc.prw.prpositionmanage.service.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.cnooc.prw.prpositionmanage.service.IPrwPrpositionManageService;
import com.cnooc.prw.prpositionmanage.view.PrwPrpositionManageView;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * 分级监控岗服务的JDBC实现，表PRW_PRPOSITION_MANAGE，主键FLD_CODE
 */
public class PrwPrpositionManageServiceImpl extends JdbcDaoSupport implements
		IPrwPrpositionManageService {

	// 静态参数[常量]
	private static Log log = LogFactory.getLog(PrwPrpositionManageServiceImpl.class);

	/**
	 * Filter keys, in order. Only FLD_CODE has a property in PrwPrpositionManageView.
	 */
	private static final String[] COLUMNS = { "FLD_CODE", "FLD_PRAPPLY_TYPE",
			"FLD_BUSINESS_UNIT_ID" };

	// 功能性成员函数
	public List getAllPrwPrpositionManageNoPage(Map map) {
		return query(getJdbcTemplate(), "PRW_PRPOSITION_MANAGE", COLUMNS, map,
				PrwPrpositionManageView.class);
	}

	/**
	 * 按条件Map查询表中的行：key为列名，value为String[](取第一个)或String，值以?传入；
	 * 非本表列名和空值的条件被忽略
	 */
	static List query(JdbcTemplate jdbc, String table, String[] columns, Map map, Class viewClass) {
		StringBuffer sql = new StringBuffer("SELECT * FROM " + table);
		List values = new ArrayList();
		for (int i = 0; i < columns.length; i++) {
			// A null map means no filters, so every row of the table is returned.
			Object value = map == null ? null : map.get(columns[i]);
			if (value instanceof String[])
				value = ((String[]) value).length == 0 ? null : ((String[]) value)[0];
			if (value != null && !value.toString().trim().equals("")) {
				// The first accepted column opens WHERE and each later one adds AND. For example,
				// FLD_CODE "P1" and FLD_BUSINESS_UNIT_ID "B" give "... WHERE FLD_CODE = ? AND
				// FLD_BUSINESS_UNIT_ID = ?" with values [P1, B].
				sql.append(values.isEmpty() ? " WHERE " : " AND ").append(columns[i]).append(" = ?");
				// The value is bound untrimmed; only the blank check trims.
				values.add(value.toString());
			}
		}
		log.debug(sql + " " + values);
		// values stays in step with the placeholders because both are added in the same branch.
		return jdbc.query(sql.toString(), new BeanPropertyRowMapper(viewClass), values.toArray());
	}
}
