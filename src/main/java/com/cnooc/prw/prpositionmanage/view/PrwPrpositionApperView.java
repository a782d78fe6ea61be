/*
 * Carries one staff row's user id and user organization id as strings, giving "" for either when
 * unset.
 */
package com.cnooc.prw.prpositionmanage.view;

/**
 * 分级监控岗人员的页面视图类，字段为null时返回空串
 */
public class PrwPrpositionApperView {

	/**
	 * Filled from FLD_USERID by the row mapper.
	 */
	private String fldUserid;

	private String fldUserorgid;

	public String getFldUserid() {
		return this.fldUserid == null ? "" : this.fldUserid;
	}

	public void setFldUserid(String fldUserid) {
		this.fldUserid = fldUserid;
	}

	public String getFldUserorgid() {
		return this.fldUserorgid == null ? "" : this.fldUserorgid;
	}

	public void setFldUserorgid(String fldUserorgid) {
		this.fldUserorgid = fldUserorgid;
	}

}
