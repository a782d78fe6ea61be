// Stand-in for the workflow engine's XPDL model: a process's ProcessHeader.
package net.privatra.workflow.xpdl.elements;

import org.w3c.dom.Node;

public class ProcessHeader extends XpdlElement {

	public ProcessHeader(Node node) {
		super(node);
	}
}
