/*
 * Declares the record operations the actions use, trading in PrwOrganExtView objects instead of
 * stored records; insert and update hand back a view, and paged listing returns a Page for the
 * query screen.
 */
package net.privatra.organext.service;

import java.util.List;
import java.util.Map;

import net.privatra.organext.view.PrwOrganExtView;
import net.privatra.util.Page;
import net.privatra.util.RowSelection;

public interface IPrwOrganExtService {

	public int deletePrwOrganExt(String fldId);

	public int batchdeletePrwOrganExt(String[] fldId);

	public PrwOrganExtView getPrwOrganExtView(String fldId);

	PrwOrganExtView findByCondition(String sql);

	public Page getAllPrwOrganExt(RowSelection rowSelection, Map map);

	public List getAllPrwOrganExtNoPage(Map map);

	public PrwOrganExtView insertPrwOrganExt(PrwOrganExtView prwOrganExtView);

	public PrwOrganExtView updatePrwOrganExt(PrwOrganExtView prwOrganExtView);
}
