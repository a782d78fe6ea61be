// Stand-in for the BSP's organization node: one place of an organ (corporation, department or
// employee) in the organization tree.
package net.privatra.bsp.organization.view;

public class StruView {

	private String struId;

	private String organAlias;

	private String struType;

	private String organId;

	private String organCode;

	private String organName;

	private String organType;

	private String departmentId;

	private String struPath;

	private String parentId;

	private String workplaceId;

	private String beginDate;

	private String endDate;

	public String getStruId() {
		return struId;
	}

	public void setStruId(String struId) {
		this.struId = struId;
	}

	public String getOrganAlias() {
		return organAlias;
	}

	public void setOrganAlias(String organAlias) {
		this.organAlias = organAlias;
	}

	public String getStruType() {
		return struType;
	}

	public void setStruType(String struType) {
		this.struType = struType;
	}

	public String getOrganId() {
		return organId;
	}

	public void setOrganId(String organId) {
		this.organId = organId;
	}

	public String getOrganCode() {
		return organCode;
	}

	public void setOrganCode(String organCode) {
		this.organCode = organCode;
	}

	public String getOrganName() {
		return organName;
	}

	public void setOrganName(String organName) {
		this.organName = organName;
	}

	public String getOrganType() {
		return organType;
	}

	public void setOrganType(String organType) {
		this.organType = organType;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public String getStruPath() {
		return struPath;
	}

	public void setStruPath(String struPath) {
		this.struPath = struPath;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	/** The organ this node places: the stand-in keeps the organ's fields on the node. */
	public StruView getOrgan() {
		return this;
	}

	public void setWorkplaceId(String workplaceId) {
		this.workplaceId = workplaceId;
	}

	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
}
