// Stand-in for the workflow engine's resource: a user id and display name.
package net.privatra.workflow.api.client.wfmodel;

public class WfResource {

	private String key;

	private String name;

	public WfResource(String key, String name) {
		this.key = key;
		this.name = name;
	}

	public String resource_key() {
		return key;
	}

	public String resource_name() {
		return name;
	}
}
