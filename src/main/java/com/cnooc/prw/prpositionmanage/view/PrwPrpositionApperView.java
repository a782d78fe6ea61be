/**
 * 分级监控岗人员的页面视图类，字段为null时返回空串
 */
package com.cnooc.prw.prpositionmanage.view;

public class PrwPrpositionApperView {

	private String fldUserid;

	private String fldUserorgid;

	public String getFldUserid() {
		return this.fldUserid == null ? "" : this.fldUserid;
	}

	public String getFldUserorgid() {
		return this.fldUserorgid == null ? "" : this.fldUserorgid;
	}

}
