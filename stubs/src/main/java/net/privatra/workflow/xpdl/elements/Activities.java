// Stand-in for the workflow engine's XPDL model: the Activities of a process.
package net.privatra.workflow.xpdl.elements;

import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class Activities extends XpdlElement {

	public Activities(Node node) {
		super(node);
	}

	public Activity[] getActivities() {
		List<Element> list = children("Activity");
		Activity[] acts = new Activity[list.size()];
		for (int i = 0; i < acts.length; i++)
			acts[i] = new Activity(list.get(i));
		return acts;
	}
}
