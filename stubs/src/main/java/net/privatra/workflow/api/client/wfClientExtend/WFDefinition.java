// Stand-in for the workflow engine's definition lookup.
package net.privatra.workflow.api.client.wfClientExtend;

import java.util.HashMap;
import java.util.Map;

import com.ntmast.wfdefinition.config.XpdlReader;

import net.privatra.workflow.api.client.wfbase.BaseException;
import net.privatra.workflow.xpdl.elements.WorkflowProcess;

public class WFDefinition {

	/** The newest version of that definition: its package id and version. */
	public Map getProcDef(String procDefId) throws BaseException {
		WorkflowProcess wp = XpdlReader.find(null, null, procDefId);
		Map map = new HashMap();
		map.put("pkgId", wp.getPackageId());
		map.put("version", wp.getVersion());
		return map;
	}
}
