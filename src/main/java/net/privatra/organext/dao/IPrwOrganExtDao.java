/*
 * Declares the storage operations for PrwOrganExt records keyed by fldId: single and batch delete
 * returning counts, lookup by key, paged and unpaged listing filtered by a map, insert, update,
 * and queries driven by a condition string that getSearchCondition can build from a map.
 */
package net.privatra.organext.dao;

import java.util.List;
import java.util.Map;

import net.privatra.organext.data.PrwOrganExt;
import net.privatra.util.Page;
import net.privatra.util.RowSelection;

public interface IPrwOrganExtDao {

	public int deletePrwOrganExt(String fldId);

	public int batchdeletePrwOrganExt(String[] fldId);

	public PrwOrganExt getPrwOrganExt(String fldId);

	public Page getAllPrwOrganExt(RowSelection rowSelection, Map map);

	public List getAllPrwOrganExtNoPage(Map map);

	public PrwOrganExt insertPrwOrganExt(PrwOrganExt prwOrganExt);

	public boolean updatePrwOrganExt(PrwOrganExt prwOrganExt);

	PrwOrganExt findByCondition(String sql);

	public String getSearchCondition(Map map);

	/**
	 * 根据条件进行查询
	 */
	Page queryPageByCondition(String condition, RowSelection rowSelection);

	List queryListByCondition(String condition);

}
