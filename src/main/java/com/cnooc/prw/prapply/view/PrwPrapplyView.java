/*
 * Holds one application record as fifteen string properties. The JDBC row mapper fills them
 * through the setters, and the insert reads them through the getters. Each getter returns "" for a
 * null field, so callers never see null but cannot tell an unset value from an empty one. The
 * setters store what they are given, null included.
 */
package com.cnooc.prw.prapply.view;

/**
 * 申请管理的页面视图类，字段为null时返回空串
 */
public class PrwPrapplyView {

	/**
	 * Primary key FLD_CODE of PRW_PRAPPLY, the value getPrwPrapplyView looks up.
	 */
	private String fldCode;

	/**
	 * Stored in FLD_APPLY_TYPE. The workflow test gives a PRW_PRPOSITION_MANAGE row the same value
	 * in its FLD_PRAPPLY_TYPE column to link the two.
	 */
	private String fldApplyType;

	private String fldPrreasonIsre;

	private String fldIsheadre;

	/**
	 * FLD_EXT7. The workflow test writes "2" for the first application and expects "3" on the
	 * record added when its process ends.
	 */
	private String fldExt7;

	private String fldEstimateCurrency;

	private String fldApprovalCurrency;

	private String fldCurrentCurrency;

	private String fldRemainCurrency;

	private String fldApplyState;

	private String fldCurrentStep;

	private String fldCurrentActid;

	private String fldProcessdefId;

	/**
	 * FLD_PROCESS_ID. The workflow test uses it to look up the running process of a record.
	 */
	private String fldProcessId;

	private String fldApprtacticId;

	/**
	 * Filled from FLD_CODE on read. A null here becomes "", and that "" is what the insert writes
	 * to FLD_CODE.
	 */
	public String getFldCode() {
		return this.fldCode == null ? "" : this.fldCode;
	}

	/**
	 * Stores null as given; only the getter substitutes "".
	 */
	public void setFldCode(String fldCode) {
		this.fldCode = fldCode;
	}

	public String getFldApplyType() {
		return this.fldApplyType == null ? "" : this.fldApplyType;
	}

	public void setFldApplyType(String fldApplyType) {
		this.fldApplyType = fldApplyType;
	}

	public String getFldPrreasonIsre() {
		return this.fldPrreasonIsre == null ? "" : this.fldPrreasonIsre;
	}

	public void setFldPrreasonIsre(String fldPrreasonIsre) {
		this.fldPrreasonIsre = fldPrreasonIsre;
	}

	public String getFldIsheadre() {
		return this.fldIsheadre == null ? "" : this.fldIsheadre;
	}

	public void setFldIsheadre(String fldIsheadre) {
		this.fldIsheadre = fldIsheadre;
	}

	public String getFldExt7() {
		return this.fldExt7 == null ? "" : this.fldExt7;
	}

	public void setFldExt7(String fldExt7) {
		this.fldExt7 = fldExt7;
	}

	public String getFldEstimateCurrency() {
		return this.fldEstimateCurrency == null ? "" : this.fldEstimateCurrency;
	}

	public void setFldEstimateCurrency(String fldEstimateCurrency) {
		this.fldEstimateCurrency = fldEstimateCurrency;
	}

	public String getFldApprovalCurrency() {
		return this.fldApprovalCurrency == null ? "" : this.fldApprovalCurrency;
	}

	public void setFldApprovalCurrency(String fldApprovalCurrency) {
		this.fldApprovalCurrency = fldApprovalCurrency;
	}

	public String getFldCurrentCurrency() {
		return this.fldCurrentCurrency == null ? "" : this.fldCurrentCurrency;
	}

	public void setFldCurrentCurrency(String fldCurrentCurrency) {
		this.fldCurrentCurrency = fldCurrentCurrency;
	}

	public String getFldRemainCurrency() {
		return this.fldRemainCurrency == null ? "" : this.fldRemainCurrency;
	}

	public void setFldRemainCurrency(String fldRemainCurrency) {
		this.fldRemainCurrency = fldRemainCurrency;
	}

	public String getFldApplyState() {
		return this.fldApplyState == null ? "" : this.fldApplyState;
	}

	public void setFldApplyState(String fldApplyState) {
		this.fldApplyState = fldApplyState;
	}

	public String getFldCurrentStep() {
		return this.fldCurrentStep == null ? "" : this.fldCurrentStep;
	}

	public void setFldCurrentStep(String fldCurrentStep) {
		this.fldCurrentStep = fldCurrentStep;
	}

	public String getFldCurrentActid() {
		return this.fldCurrentActid == null ? "" : this.fldCurrentActid;
	}

	public void setFldCurrentActid(String fldCurrentActid) {
		this.fldCurrentActid = fldCurrentActid;
	}

	public String getFldProcessdefId() {
		return this.fldProcessdefId == null ? "" : this.fldProcessdefId;
	}

	public void setFldProcessdefId(String fldProcessdefId) {
		this.fldProcessdefId = fldProcessdefId;
	}

	public String getFldProcessId() {
		return this.fldProcessId == null ? "" : this.fldProcessId;
	}

	public void setFldProcessId(String fldProcessId) {
		this.fldProcessId = fldProcessId;
	}

	public String getFldApprtacticId() {
		return this.fldApprtacticId == null ? "" : this.fldApprtacticId;
	}

	public void setFldApprtacticId(String fldApprtacticId) {
		this.fldApprtacticId = fldApprtacticId;
	}

}
