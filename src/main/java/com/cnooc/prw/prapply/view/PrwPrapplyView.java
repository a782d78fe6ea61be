/**
 * 申请管理的页面视图类，字段为null时返回空串
 */
package com.cnooc.prw.prapply.view;

public class PrwPrapplyView {

	private String fldCode;

	private String fldApplyType;

	private String fldPrreasonIsre;

	private String fldIsheadre;

	private String fldExt7;

	private String fldEstimateCurrency;

	private String fldApprovalCurrency;

	private String fldCurrentCurrency;

	private String fldRemainCurrency;

	private String fldApplyState;

	private String fldCurrentStep;

	private String fldCurrentActid;

	private String fldProcessdefId;

	private String fldProcessId;

	private String fldApprtacticId;

	public void setFldCode(String fldCode) {
		this.fldCode = fldCode;
	}

	public String getFldApplyType() {
		return this.fldApplyType == null ? "" : this.fldApplyType;
	}

	public String getFldPrreasonIsre() {
		return this.fldPrreasonIsre == null ? "" : this.fldPrreasonIsre;
	}

	public String getFldIsheadre() {
		return this.fldIsheadre == null ? "" : this.fldIsheadre;
	}

	public String getFldExt7() {
		return this.fldExt7 == null ? "" : this.fldExt7;
	}

	public void setFldExt7(String fldExt7) {
		this.fldExt7 = fldExt7;
	}

	public void setFldEstimateCurrency(String fldEstimateCurrency) {
		this.fldEstimateCurrency = fldEstimateCurrency;
	}

	public void setFldApprovalCurrency(String fldApprovalCurrency) {
		this.fldApprovalCurrency = fldApprovalCurrency;
	}

	public void setFldCurrentCurrency(String fldCurrentCurrency) {
		this.fldCurrentCurrency = fldCurrentCurrency;
	}

	public void setFldRemainCurrency(String fldRemainCurrency) {
		this.fldRemainCurrency = fldRemainCurrency;
	}

	public void setFldApplyState(String fldApplyState) {
		this.fldApplyState = fldApplyState;
	}

	public void setFldCurrentStep(String fldCurrentStep) {
		this.fldCurrentStep = fldCurrentStep;
	}

	public void setFldCurrentActid(String fldCurrentActid) {
		this.fldCurrentActid = fldCurrentActid;
	}

	public void setFldProcessdefId(String fldProcessdefId) {
		this.fldProcessdefId = fldProcessdefId;
	}

	public void setFldProcessId(String fldProcessId) {
		this.fldProcessId = fldProcessId;
	}

	public void setFldApprtacticId(String fldApprtacticId) {
		this.fldApprtacticId = fldApprtacticId;
	}

}
