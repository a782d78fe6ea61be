// Stand-in for the BSP's user record: a sign-in account bound to an employee of a corporation.
package net.privatra.bsp.permit.pap.view;

import java.util.List;

public class UserView {

	private String userId;

	private String userName;

	private String password;

	private String corporationId;

	private String departmentId;

	private String employeeId;

	private String email;

	private String msn;

	private String qq;

	private String mobile;

	private String char1;

	private String char2;

	private String num1;

	private String num2;

	private String flag;

	private String isCpublic;

	private String accountStatus;

	private String externalUser;

	private String securityLevel;

	private String maxSessions;

	private String isSys;

	private String createTime;

	private String expiredTime;

	private String pswdUptTime;

	private String pswdTime;

	private List grantedRoles;

	private List agentUsers;

	private List beAgentUsers;

	private List struTypeRefList;

	private List dataResources;

	private List availableRoles;

	private List availableAgentUsers;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getCorporationId() {
		return corporationId;
	}

	public void setCorporationId(String corporationId) {
		this.corporationId = corporationId;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public String getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(String employeeId) {
		this.employeeId = employeeId;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getMsn() {
		return msn;
	}

	public void setMsn(String msn) {
		this.msn = msn;
	}

	public String getQq() {
		return qq;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getChar1() {
		return char1;
	}

	public void setChar1(String char1) {
		this.char1 = char1;
	}

	public String getChar2() {
		return char2;
	}

	public void setChar2(String char2) {
		this.char2 = char2;
	}

	public String getNum1() {
		return num1;
	}

	public void setNum1(String num1) {
		this.num1 = num1;
	}

	public String getNum2() {
		return num2;
	}

	public void setNum2(String num2) {
		this.num2 = num2;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public void setIsCpublic(String isCpublic) {
		this.isCpublic = isCpublic;
	}

	public void setAccountStatus(String accountStatus) {
		this.accountStatus = accountStatus;
	}

	public void setExternalUser(String externalUser) {
		this.externalUser = externalUser;
	}

	public void setSecurityLevel(String securityLevel) {
		this.securityLevel = securityLevel;
	}

	public void setMaxSessions(String maxSessions) {
		this.maxSessions = maxSessions;
	}

	public void setIsSys(String isSys) {
		this.isSys = isSys;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setExpiredTime(String expiredTime) {
		this.expiredTime = expiredTime;
	}

	public void setPswdUptTime(String pswdUptTime) {
		this.pswdUptTime = pswdUptTime;
	}

	public void setPswdTime(String pswdTime) {
		this.pswdTime = pswdTime;
	}

	public void setGrantedRoles(List grantedRoles) {
		this.grantedRoles = grantedRoles;
	}

	public void setAgentUsers(List agentUsers) {
		this.agentUsers = agentUsers;
	}

	public void setBeAgentUsers(List beAgentUsers) {
		this.beAgentUsers = beAgentUsers;
	}

	public void setStruTypeRefList(List struTypeRefList) {
		this.struTypeRefList = struTypeRefList;
	}

	public void setDataResources(List dataResources) {
		this.dataResources = dataResources;
	}

	public void setAvailableRoles(List availableRoles) {
		this.availableRoles = availableRoles;
	}

	public void setAvailableAgentUsers(List availableAgentUsers) {
		this.availableAgentUsers = availableAgentUsers;
	}

	public String toString() {
		return "UserView{" + "userId=" + userId + ", "
				+ "userName=" + userName + ", "
				+ "password=" + password + ", "
				+ "corporationId=" + corporationId + ", "
				+ "departmentId=" + departmentId + ", "
				+ "employeeId=" + employeeId + ", "
				+ "email=" + email + ", "
				+ "msn=" + msn + ", "
				+ "qq=" + qq + ", "
				+ "mobile=" + mobile + ", "
				+ "char1=" + char1 + ", "
				+ "char2=" + char2 + ", "
				+ "num1=" + num1 + ", "
				+ "num2=" + num2 + ", "
				+ "flag=" + flag + ", "
				+ "isCpublic=" + isCpublic + ", "
				+ "accountStatus=" + accountStatus + ", "
				+ "externalUser=" + externalUser + ", "
				+ "securityLevel=" + securityLevel + ", "
				+ "maxSessions=" + maxSessions + ", "
				+ "isSys=" + isSys + ", "
				+ "createTime=" + createTime + ", "
				+ "expiredTime=" + expiredTime + ", "
				+ "pswdUptTime=" + pswdUptTime + ", "
				+ "pswdTime=" + pswdTime + "}";
	}

}
