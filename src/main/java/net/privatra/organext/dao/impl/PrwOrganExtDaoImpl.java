/*
 * Reads and writes PRW_ORGAN_EXT rows as PrwOrganExt objects through the inherited JdbcTemplate,
 * mapping rows with PrwOrganExtRowMaper. Map searches go through getSearchCondition and
 * getSearchValues, which walk COLUMNS in the same order with the same value rule, so placeholders
 * and bound values line up. Free-text conditions go through where() and are pasted into the SQL
 * with nothing bound. Paged reads run a count first, then a LIMIT/OFFSET query ordered by FLD_ID
 * over the same condition.
 */
package net.privatra.organext.dao.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.privatra.organext.dao.IPrwOrganExtDao;
import net.privatra.organext.data.PrwOrganExt;
import net.privatra.organext.utils.PrwOrganExtRowMaper;
import net.privatra.util.Page;
import net.privatra.util.RowSelection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * PrwOrganExt的JDBC实现，表PRW_ORGAN_EXT，主键FLD_ID。条件Map的key为列名，value为String[]或String，
 * 非本表列名和空值的条件被忽略。
 */
public class PrwOrganExtDaoImpl extends JdbcDaoSupport implements IPrwOrganExtDao {

	// 静态参数[常量]
	private static Log log = LogFactory.getLog(PrwOrganExtDaoImpl.class);

	/**
	 * The order here sets both the order of the WHERE clauses and the order of the bound values,
	 * and the two must agree.
	 */
	private static final String[] COLUMNS = { "FLD_ID", "FLD_CODE", "FLD_APPR_OPINION",
			"FLD_EXT1", "FLD_EXT2", "FLD_EXT3", "FLD_EXT4", "FLD_EXT5", "FLD_EXT6", "FLD_EXT7",
			"FLD_EXT8" };

	private static final String SELECT = "SELECT * FROM PRW_ORGAN_EXT";

	// 功能性成员函数
	public int deletePrwOrganExt(String fldId) {
		// Returns the number of rows removed, 0 when the id is absent.
		return getJdbcTemplate().update("DELETE FROM PRW_ORGAN_EXT WHERE FLD_ID = ?", fldId);
	}

	public int batchdeletePrwOrganExt(String[] fldId) {
		List args = new ArrayList();
		for (int i = 0; i < fldId.length; i++) {
			// One single-element argument array per id, so each id runs as its own statement in
			// the batch.
			args.add(new Object[] { fldId[i] });
		}
		int[] counts = getJdbcTemplate().batchUpdate(
				"DELETE FROM PRW_ORGAN_EXT WHERE FLD_ID = ?", args);
		int result = 0;
		// Sums the per-statement counts. For example, ids b1, b3 and b9 with only b1 and b3 stored
		// give 1+1+0 = 2, as the DAO test checks.
		for (int i = 0; i < counts.length; i++) {
			result += counts[i];
		}
		return result;
	}

	public PrwOrganExt getPrwOrganExt(String fldId) {
		List list = getJdbcTemplate().query(SELECT + " WHERE FLD_ID = ?",
				new PrwOrganExtRowMaper(), fldId);
		// Returns the first row, or null when none matches.
		return list.isEmpty() ? null : (PrwOrganExt) list.get(0);
	}

	public Page getAllPrwOrganExt(RowSelection rowSelection, Map map) {
		// The condition and the values come from the same map, so the placeholders and the
		// arguments match.
		return queryPage(getSearchCondition(map), getSearchValues(map), rowSelection);
	}

	public List getAllPrwOrganExtNoPage(Map map) {
		return getJdbcTemplate().query(SELECT + getSearchCondition(map),
				new PrwOrganExtRowMaper(), getSearchValues(map).toArray());
	}

	public PrwOrganExt insertPrwOrganExt(PrwOrganExt prwOrganExt) {
		// values() puts FLD_ID last, matching the column list here. The update reuses the same
		// array, with FLD_ID feeding its WHERE.
		getJdbcTemplate().update(
				"INSERT INTO PRW_ORGAN_EXT (FLD_CODE, FLD_APPR_OPINION, FLD_EXT1, FLD_EXT2,"
						+ " FLD_EXT3, FLD_EXT4, FLD_EXT5, FLD_EXT6, FLD_EXT7, FLD_EXT8, FLD_ID)"
						+ " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", values(prwOrganExt));
		return prwOrganExt;
	}

	public boolean updatePrwOrganExt(PrwOrganExt prwOrganExt) {
		// True when at least one row had this FLD_ID. When none does, nothing is inserted.
		return getJdbcTemplate().update(
				"UPDATE PRW_ORGAN_EXT SET FLD_CODE = ?, FLD_APPR_OPINION = ?, FLD_EXT1 = ?,"
						+ " FLD_EXT2 = ?, FLD_EXT3 = ?, FLD_EXT4 = ?, FLD_EXT5 = ?, FLD_EXT6 = ?,"
						+ " FLD_EXT7 = ?, FLD_EXT8 = ? WHERE FLD_ID = ?", values(prwOrganExt)) > 0;
	}

	/**
	 * Takes raw SQL text that goes after WHERE; returns the first row, or null.
	 */
	public PrwOrganExt findByCondition(String sql) {
		List list = queryListByCondition(sql);
		return list.isEmpty() ? null : (PrwOrganExt) list.get(0);
	}

	/**
	 * 由条件Map生成以" WHERE "开头的条件，值以?占位，顺序同getSearchValues
	 */
	public String getSearchCondition(Map map) {
		// Each column with a value adds one clause. For example, FLD_CODE "C" and FLD_EXT1 "a"
		// give " WHERE FLD_CODE = ? AND FLD_EXT1 = ?", and a map with no usable value gives "".
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < COLUMNS.length; i++) {
			if (value(map, COLUMNS[i]) != null) {
				sb.append(sb.length() == 0 ? " WHERE " : " AND ");
				sb.append(COLUMNS[i]).append(" = ?");
			}
		}
		return sb.toString();
	}

	public Page queryPageByCondition(String condition, RowSelection rowSelection) {
		// The condition text carries its own values, so nothing is bound.
		return queryPage(where(condition), new ArrayList(), rowSelection);
	}

	public List queryListByCondition(String condition) {
		return getJdbcTemplate().query(SELECT + where(condition), new PrwOrganExtRowMaper());
	}

	private Page queryPage(String where, List values, RowSelection rowSelection) {
		// Counts every row matching the condition regardless of the page, so Page can report the
		// total.
		int count = getJdbcTemplate().queryForObject("SELECT COUNT(*) FROM PRW_ORGAN_EXT" + where,
				Integer.class, values.toArray());
		List args = new ArrayList(values);
		// LIMIT takes maxRows and OFFSET takes firstRow, appended in that order after the
		// condition values. In the DAO test, RowSelection(1, 2) over three rows skips one and
		// returns dao-p2 and dao-p3, with a total of 3.
		args.add(rowSelection.getMaxRows());
		args.add(rowSelection.getFirstRow());
		// ORDER BY FLD_ID keeps page contents the same from one call to the next.
		List datas = getJdbcTemplate().query(SELECT + where + " ORDER BY FLD_ID LIMIT ? OFFSET ?",
				new PrwOrganExtRowMaper(), args.toArray());
		return new Page(datas, count);
	}

	private String where(String condition) {
		// A null or blank condition gives no WHERE at all, so every row matches.
		return condition == null || condition.trim().equals("") ? "" : " WHERE " + condition;
	}

	private List getSearchValues(Map map) {
		List values = new ArrayList();
		for (int i = 0; i < COLUMNS.length; i++) {
			String value = value(map, COLUMNS[i]);
			if (value != null)
				values.add(value);
		}
		return values;
	}

	/** 条件值，String[]取第一个，空值为null */
	private String value(Map map, String column) {
		Object value = map == null ? null : map.get(column);
		if (value instanceof String[])
			value = ((String[]) value).length == 0 ? null : ((String[]) value)[0];
		// Blank strings, empty arrays and absent keys all count as no condition; a value that is
		// kept is returned untrimmed.
		return value == null || value.toString().trim().equals("") ? null : value.toString();
	}

	private Object[] values(PrwOrganExt o) {
		// FLD_ID comes last so that insert and update can share this array.
		return new Object[] { o.getFldCode(), o.getFldApprOpinion(), o.getFldExt1(),
				o.getFldExt2(), o.getFldExt3(), o.getFldExt4(), o.getFldExt5(), o.getFldExt6(),
				o.getFldExt7(), o.getFldExt8(), o.getFldId() };
	}
}
