/*
 * Holds one serializable PrwOrganExt record as eleven strings: the fldId key, a code, an approval
 * opinion and eight extension fields, each with a plain getter and setter. toString renders all
 * eleven in a fixed order as quoted name-value pairs.
 */
package net.privatra.organext.data;

import java.io.Serializable;

public class PrwOrganExt implements Serializable {

	/**
	 * The fields are protected, so subclasses can read them directly without the accessors.
	 */
	protected String fldId;
	protected String fldCode;
	protected String fldApprOpinion;
	protected String fldExt1;
	protected String fldExt2;
	protected String fldExt3;
	protected String fldExt4;
	protected String fldExt5;
	protected String fldExt6;
	protected String fldExt7;
	protected String fldExt8;

	// 扩展属性

	public String getFldId() {
		return this.fldId;
	}

	public void setFldId(String fldId) {
		this.fldId = fldId;
	}

	public String getFldCode() {
		return this.fldCode;
	}

	public void setFldCode(String fldCode) {
		this.fldCode = fldCode;
	}

	public String getFldApprOpinion() {
		return this.fldApprOpinion;
	}

	public void setFldApprOpinion(String fldApprOpinion) {
		this.fldApprOpinion = fldApprOpinion;
	}

	public String getFldExt1() {
		return this.fldExt1;
	}

	public void setFldExt1(String fldExt1) {
		this.fldExt1 = fldExt1;
	}

	public String getFldExt2() {
		return this.fldExt2;
	}

	public void setFldExt2(String fldExt2) {
		this.fldExt2 = fldExt2;
	}

	public String getFldExt3() {
		return this.fldExt3;
	}

	public void setFldExt3(String fldExt3) {
		this.fldExt3 = fldExt3;
	}

	public String getFldExt4() {
		return this.fldExt4;
	}

	public void setFldExt4(String fldExt4) {
		this.fldExt4 = fldExt4;
	}

	public String getFldExt5() {
		return this.fldExt5;
	}

	public void setFldExt5(String fldExt5) {
		this.fldExt5 = fldExt5;
	}

	public String getFldExt6() {
		return this.fldExt6;
	}

	public void setFldExt6(String fldExt6) {
		this.fldExt6 = fldExt6;
	}

	public String getFldExt7() {
		return this.fldExt7;
	}

	public void setFldExt7(String fldExt7) {
		this.fldExt7 = fldExt7;
	}

	public String getFldExt8() {
		return this.fldExt8;
	}

	public void setFldExt8(String fldExt8) {
		this.fldExt8 = fldExt8;
	}

	@Override
	public String toString() {
		// Null fields are appended as the text null, so a record with only fldId a1 set starts " {
		// 'fldId':'a1', 'fldCode':'null'" and ends "'fldExt8':'null'}".
		StringBuffer sb = new StringBuffer();
		sb.append(" { 'fldId':'").append(fldId);
		sb.append("', 'fldCode':'").append(fldCode);
		sb.append("', 'fldApprOpinion':'").append(fldApprOpinion);
		sb.append("', 'fldExt1':'").append(fldExt1);
		sb.append("', 'fldExt2':'").append(fldExt2);
		sb.append("', 'fldExt3':'").append(fldExt3);
		sb.append("', 'fldExt4':'").append(fldExt4);
		sb.append("', 'fldExt5':'").append(fldExt5);
		sb.append("', 'fldExt6':'").append(fldExt6);
		sb.append("', 'fldExt7':'").append(fldExt7);
		sb.append("', 'fldExt8':'").append(fldExt8);
		// Closes the quote opened after the last value and the brace opened at the start; the
		// single quotes mean the output is not strict JSON.
		sb.append("'}");
		return sb.toString();
	}

}
