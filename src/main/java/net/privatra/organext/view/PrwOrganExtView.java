/*
 * Display form of PrwOrganExt whose getters return an empty string instead of null, so pages never
 * show a null field. The inherited fields are read directly, which the superclass allows for
 * subclasses. toString reads those fields directly too, bypassing the getters.
 */
package net.privatra.organext.view;

import java.io.Serializable;

import net.privatra.organext.data.PrwOrganExt;

/**
 * PrwOrganExt的页面视图类，字段为null时返回空串
 */
public class PrwOrganExtView extends PrwOrganExt implements Serializable {
	
	
	/** 登记号*/
	public String getFldId() {
		// A null id is shown as ""; any other value is returned unchanged.
		return this.fldId == null ? "" : this.fldId;
	}
	
	/** 编号*/
	public String getFldCode() {
		return this.fldCode == null ? "" : this.fldCode;
	}
	
	/** 审批意见*/
	public String getFldApprOpinion() {
		return this.fldApprOpinion == null ? "" : this.fldApprOpinion;
	}
	
	/**
	 * The extension getters below follow the same rule: null becomes "", every other value passes
	 * through.
	 */
	public String getFldExt1() {
		return this.fldExt1 == null ? "" : this.fldExt1;
	}

	public String getFldExt2() {
		return this.fldExt2 == null ? "" : this.fldExt2;
	}

	public String getFldExt3() {
		return this.fldExt3 == null ? "" : this.fldExt3;
	}

	public String getFldExt4() {
		return this.fldExt4 == null ? "" : this.fldExt4;
	}

	public String getFldExt5() {
		return this.fldExt5 == null ? "" : this.fldExt5;
	}

	public String getFldExt6() {
		return this.fldExt6 == null ? "" : this.fldExt6;
	}

	public String getFldExt7() {
		return this.fldExt7 == null ? "" : this.fldExt7;
	}

	public String getFldExt8() {
		return this.fldExt8 == null ? "" : this.fldExt8;
	}
	
	
	

	/**
	 * Builds a quoted key/value listing of all eleven fields from the raw fields, so a null
	 * fldCode prints as 'fldCode':'null' even though getFldCode returns "".
	 */
	public String toString() {
		StringBuffer s = new StringBuffer();
		s.append(" { 'fldId':'" + this.fldId);
		s.append("', 'fldCode':'"	+ this.fldCode);
		s.append("', 'fldApprOpinion':'" + this.fldApprOpinion);
		s.append("', 'fldExt1':'" + this.fldExt1);
		s.append("', 'fldExt2':'"	+ this.fldExt2);
		s.append("', 'fldExt3':'"	+ this.fldExt3);
		s.append("', 'fldExt4':'"	+ this.fldExt4);
		s.append("', 'fldExt5':'"	+ this.fldExt5);
		s.append("', 'fldExt6':'"	+ this.fldExt6);
		s.append("', 'fldExt7':'"	+ this.fldExt7);
		s.append("', 'fldExt8':'" + this.fldExt8 + "'}");
		return s.toString();
	}

}
