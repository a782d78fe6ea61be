// Stand-in for the workflow engine's XPDL model: a list of ExtendedAttribute (Name, Value).
package net.privatra.workflow.xpdl.elements;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ExtendedAttributes extends XpdlElement {

	public ExtendedAttributes(Node node) {
		super(node);
	}

	/** The attribute of that name, or null. */
	public ExtendedAttribute getExtendedAttribute(String name) {
		for (Element e : children("ExtendedAttribute")) {
			if (name.equals(e.getAttribute("Name")))
				return new ExtendedAttribute(e);
		}
		return null;
	}

	public ExtendedAttribute getExtendedAttributeByName(String name) {
		return getExtendedAttribute(name);
	}
}
