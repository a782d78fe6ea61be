// Stand-in for the workflow engine's XPDL model: an Activity; its text is its Name.
package net.privatra.workflow.xpdl.elements;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

public class Activity extends XpdlElement {

	public Activity(Node node) {
		super(node);
	}

	public String getId() {
		return get("Id").toString();
	}

	public String toString() {
		return get("Name").toString();
	}

	/** Automatic is 0, Manual (the default) 1. */
	public int getStartMode() {
		return "Automatic".equals(get("StartMode").toString()) ? 0 : 1;
	}

	/** A route activity is 0, any other 1. */
	public int getType() {
		return get("Route").node == null ? 1 : 0;
	}

	public WorkflowProcess getOwnerProcess() {
		return new WorkflowProcess(node.getParentNode().getParentNode());
	}

	/** The user ids the Performer lists, comma-separated; empty means anyone. */
	public List<String> getPerformers() {
		List<String> ids = new ArrayList<String>();
		for (String id : get("Performer").toString().split(",")) {
			if (id.trim().length() > 0)
				ids.add(id.trim());
		}
		return ids;
	}
}
