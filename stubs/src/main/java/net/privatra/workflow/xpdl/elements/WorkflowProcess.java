// Stand-in for the workflow engine's XPDL model: a WorkflowProcess of a Package, with the
// lookups the engine stand-in routes by (activities, transitions, formal parameters).
package net.privatra.workflow.xpdl.elements;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class WorkflowProcess extends XpdlElement {

	public WorkflowProcess(Node node) {
		super(node);
	}

	public String getId() {
		return get("Id").toString();
	}

	public ExtendedAttributes getExtendedAttributes() {
		return (ExtendedAttributes) get("ExtendedAttributes");
	}

	public String getPackageId() {
		return pkg().get("Id").toString();
	}

	public String getVersion() {
		String v = pkg().get("RedefinableHeader").get("Version").toString();
		return v.length() == 0 ? "1" : v;
	}

	private XpdlElement pkg() {
		return new XpdlElement(node.getOwnerDocument().getDocumentElement());
	}

	/** The activity of that definition id, or null. */
	public Activity getActivity(String actDefId) {
		Activity[] acts = ((Activities) get("Activities")).getActivities();
		for (int i = 0; i < acts.length; i++) {
			if (acts[i].getId().equals(actDefId))
				return acts[i];
		}
		return null;
	}

	/** The first activity: the one no transition enters. */
	public Activity getFirstActivity() {
		Activity[] acts = ((Activities) get("Activities")).getActivities();
		for (int i = 0; i < acts.length; i++) {
			boolean entered = false;
			for (Element tr : get("Transitions").children("Transition"))
				entered |= tr.getAttribute("To").equals(acts[i].getId());
			if (!entered)
				return acts[i];
		}
		return null;
	}

	/** The targets of the transitions leaving that activity, in order. */
	public List getNextActivities(String actDefId) {
		List list = new ArrayList();
		for (Element tr : get("Transitions").children("Transition")) {
			if (tr.getAttribute("From").equals(actDefId))
				list.add(getActivity(tr.getAttribute("To")));
		}
		return list;
	}

	/** Parameter id to its basic type name. */
	public Map getFormalParameters() {
		Map map = new LinkedHashMap();
		for (Element p : get("FormalParameters").children("FormalParameter")) {
			map.put(p.getAttribute("Id"), new XpdlElement(p).get("DataType").get("BasicType")
					.get("Type").toString());
		}
		return map;
	}
}
