// Stand-in for the workflow engine's XPDL model: one ExtendedAttribute.
package net.privatra.workflow.xpdl.elements;

import org.w3c.dom.Node;

public class ExtendedAttribute extends XpdlElement {

	public ExtendedAttribute(Node node) {
		super(node);
	}

	public String getValue() {
		return get("Value").toString();
	}
}
