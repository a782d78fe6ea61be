/*
 * Converts between PrwOrganExt records and PrwOrganExtView display objects, either one at a time
 * or a whole list, copying the id, code, approval opinion and all eight extension fields. The list
 * methods keep size and order and hand each element to the matching single-object method. Any
 * exception while copying is rethrown as a BaseRuntimeException with a message naming the
 * direction of the conversion. Because the view's getters return "" for null, turning a view back
 * into a record replaces null fields with empty strings.
 */
package net.privatra.organext.utils;

import java.util.ArrayList;
import java.util.List;

import net.privatra.commons.exception.BaseRuntimeException;
import net.privatra.organext.data.PrwOrganExt;
import net.privatra.organext.view.PrwOrganExtView;

/**
 * <p>
 * Title:PrwOrganExt revert to PrwOrganExtView工具类
 * </p>
 * <p>
 * Description:PrwOrganExt revert to PrwOrganExtView工具类,将PrwOrganExt转化为PrwOrganExtView<br>
 * 将PrwOrganExtView转化为PrwOrganExt
 * </p>
 * 
 */

public class PrwOrganExtViewUtils {
	
	/** 获取对象的输出形式集合*/
	public static List getPrwOrganExtListView(List list) {
		// A null list gives back null rather than an empty list; an empty list gives an empty
		// list.
		if (list == null)
			return null;
		List viewlist = new ArrayList(list.size());
		for (int i = 0; i < list.size(); i++) {
			// Each element must be a PrwOrganExt or the cast fails; a null element makes
			// getPrwOrganExtView throw, which ends the whole conversion.
			viewlist.add(getPrwOrganExtView((PrwOrganExt) list.get(i)));
		}
		return viewlist;
	}

	/** 获取对象集合*/
	public static List getPrwOrganExtList(List viewlist) {
		if (viewlist == null)
			return null;
		List list = new ArrayList(viewlist.size());
		for (int i = 0; i < viewlist.size(); i++) {
			// A null element is not checked here; it causes a NullPointerException inside
			// getPrwOrganExt, which comes back wrapped in a BaseRuntimeException.
			list.add(getPrwOrganExt((PrwOrganExtView) viewlist.get(i)));
		}
		return list;
	}
	
	
	/** 获得对象对应的输出形式*/
	public static PrwOrganExtView getPrwOrganExtView(PrwOrganExt prwOrganExt) {
		// Unlike the list methods, a null record is an error here, not a null result.
		if (prwOrganExt == null)
			throw new BaseRuntimeException("查询PrwOrganExt 记录为空 出错");
		PrwOrganExtView prwOrganExtView = new PrwOrganExtView();
		try {
			/** fldId 登记号*/
			prwOrganExtView.setFldId(prwOrganExt.getFldId());
			
			/** fldCode 编码*/
			prwOrganExtView.setFldCode(prwOrganExt.getFldCode());
			
			/** fldApprOpinion 审批意见*/
			prwOrganExtView.setFldApprOpinion(prwOrganExt.getFldApprOpinion());
			
			/** fldExt1 扩展字段1*/
			prwOrganExtView.setFldExt1(prwOrganExt.getFldExt1());
			
			/** fldExt2 扩展字段2*/
			prwOrganExtView.setFldExt2(prwOrganExt.getFldExt2());
			
			/** fldExt3 扩展字段3*/
			prwOrganExtView.setFldExt3(prwOrganExt.getFldExt3());
			
			/** fldExt4 扩展字段4*/
			prwOrganExtView.setFldExt4(prwOrganExt.getFldExt4());
			
			/** fldExt5 扩展字段5*/
			prwOrganExtView.setFldExt5(prwOrganExt.getFldExt5());
			
			/** fldExt6 扩展字段6*/
			prwOrganExtView.setFldExt6(prwOrganExt.getFldExt6());
			
			/** fldExt7 扩展字段7*/
			prwOrganExtView.setFldExt7(prwOrganExt.getFldExt7());
			
			/** fldExt8 扩展字段8*/
			prwOrganExtView.setFldExt8(prwOrganExt.getFldExt8());

		} catch (Exception e) {
			throw new BaseRuntimeException("由PrwOrganExt得到PrwOrganExtView出错",
					e);
		}
		return prwOrganExtView;
	}

	/** 获得对象*/
	public static PrwOrganExt getPrwOrganExt(PrwOrganExtView prwOrganExtView) {
		// There is no null check: a null view fails on its first getter, and that failure is
		// caught below and wrapped. Each value is read through the view's overriding getters, so a
		// view whose fldExt3 is null yields a record whose fldExt3 is "".
		PrwOrganExt prwOrganExt = new PrwOrganExt();
		try {
			/** fldId 登记号*/
			prwOrganExt.setFldId(prwOrganExtView.getFldId());
			
			/** fldCode 编码*/
			prwOrganExt.setFldCode(prwOrganExtView.getFldCode());
			
			/** fldApprOpinion 审批意见*/
			prwOrganExt.setFldApprOpinion(prwOrganExtView.getFldApprOpinion());
			
			/** fldExt1 扩展字段1*/
			prwOrganExt.setFldExt1(prwOrganExtView.getFldExt1());
			
			/** fldExt2 扩展字段2*/
			prwOrganExt.setFldExt2(prwOrganExtView.getFldExt2());
			
			/** fldExt3 扩展字段3*/
			prwOrganExt.setFldExt3(prwOrganExtView.getFldExt3());
			
			/** fldExt4 扩展字段4*/
			prwOrganExt.setFldExt4(prwOrganExtView.getFldExt4());
			
			/** fldExt5 扩展字段5*/
			prwOrganExt.setFldExt5(prwOrganExtView.getFldExt5());
			
			/** fldExt6 扩展字段6*/
			prwOrganExt.setFldExt6(prwOrganExtView.getFldExt6());
			
			/** fldExt7 扩展字段7*/
			prwOrganExt.setFldExt7(prwOrganExtView.getFldExt7());
			
			/** fldExt8 扩展字段8*/
			prwOrganExt.setFldExt8(prwOrganExtView.getFldExt8());

		} catch (Exception e) {
			throw new BaseRuntimeException("由PrwOrganExtView得到PrwOrganExt出错",
					e);
		}
		return prwOrganExt;
	}
	
}
