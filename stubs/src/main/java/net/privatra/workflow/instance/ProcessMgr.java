// Stand-in for the workflow engine's record of a process definition version.
package net.privatra.workflow.instance;

public class ProcessMgr {

	private String packageId;

	private String version;

	public ProcessMgr(String packageId, String version) {
		this.packageId = packageId;
		this.version = version;
	}

	public String getPackageId() {
		return packageId;
	}

	public String getVersion() {
		return version;
	}
}
