/*
 * Carries one monitoring post row's code, filled from FLD_CODE; the getter gives "" when it is
 * unset.
 */
package com.cnooc.prw.prpositionmanage.view;

/**
 * 分级监控岗的页面视图类，字段为null时返回空串
 */
public class PrwPrpositionManageView {

	private String fldCode;

	public String getFldCode() {
		return this.fldCode == null ? "" : this.fldCode;
	}

	public void setFldCode(String fldCode) {
		this.fldCode = fldCode;
	}

}
