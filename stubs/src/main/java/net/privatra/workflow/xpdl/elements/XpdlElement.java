// Stand-in for the workflow engine's XPDL model: a thin wrapper over a DOM element or attribute
// of a process definition file. A missing element or attribute reads as the empty text.
package net.privatra.workflow.xpdl.elements;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XpdlElement {

	protected Node node;

	public XpdlElement(Node node) {
		this.node = node;
	}

	/** The attribute of that name, else the first child element of that name. */
	public XpdlElement get(String name) {
		Node n = null;
		if (node instanceof Element) {
			n = ((Element) node).getAttributeNode(name);
			if (n == null && !children(name).isEmpty())
				n = children(name).get(0);
		}
		if ("Activities".equals(name))
			return new Activities(n);
		if ("ExtendedAttributes".equals(name))
			return new ExtendedAttributes(n);
		if ("ProcessHeader".equals(name))
			return new ProcessHeader(n);
		return new XpdlElement(n);
	}

	public Object toValue() {
		return toString();
	}

	public String toString() {
		return node == null ? "" : node.getTextContent().trim();
	}

	protected List<Element> children(String name) {
		List<Element> list = new ArrayList<Element>();
		if (node == null)
			return list;
		for (Node n = node.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && n.getNodeName().equals(name))
				list.add((Element) n);
		}
		return list;
	}
}
