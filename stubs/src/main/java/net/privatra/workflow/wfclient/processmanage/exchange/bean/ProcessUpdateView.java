// Stand-in for the workflow client's process update bean: its content is empty until set.
package net.privatra.workflow.wfclient.processmanage.exchange.bean;

public class ProcessUpdateView {

	private String content;

	public String getContent() {
		return content;
	}
}
