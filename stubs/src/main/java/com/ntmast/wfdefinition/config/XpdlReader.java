// Stand-in for the workflow engine's definition reader: every XPDL file under the classpath
// folder xpdl/, read once with the JDK's DOM.
package com.ntmast.wfdefinition.config;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import net.privatra.workflow.api.client.wfbase.BaseException;
import net.privatra.workflow.xpdl.elements.WorkflowProcess;

import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class XpdlReader {

	private static List<WorkflowProcess> processes;

	private WorkflowProcess workflowProcess;

	/** The newest version of that process definition. */
	public XpdlReader(String procDefId) {
		try {
			workflowProcess = find(null, null, procDefId);
		} catch (BaseException e) {
			throw new IllegalArgumentException(e.getMessage(), e);
		}
	}

	public WorkflowProcess getWorkflowProcess() {
		return workflowProcess;
	}

	/** The definition of that process; a null package or version matches any, the newest wins. */
	public static synchronized WorkflowProcess find(String pkgId, String version, String procDefId)
			throws BaseException {
		if (processes == null)
			processes = load();
		WorkflowProcess found = null;
		for (WorkflowProcess wp : processes) {
			if (wp.getId().equals(procDefId)
					&& (pkgId == null || pkgId.equals(wp.getPackageId()))
					&& (version == null || version.equals(wp.getVersion()))
					&& (found == null || wp.getVersion().compareTo(found.getVersion()) > 0))
				found = wp;
		}
		if (found == null)
			throw new BaseException("流程定义不存在: " + procDefId);
		return found;
	}

	private static List<WorkflowProcess> load() throws BaseException {
		List<WorkflowProcess> list = new ArrayList<WorkflowProcess>();
		try {
			Resource[] files = new PathMatchingResourcePatternResolver()
					.getResources("classpath*:xpdl/*.xpdl");
			for (Resource file : files) {
				try (InputStream in = file.getInputStream()) {
					Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
							.parse(in);
					NodeList nodes = doc.getElementsByTagName("WorkflowProcess");
					for (int i = 0; i < nodes.getLength(); i++)
						list.add(new WorkflowProcess(nodes.item(i)));
				}
			}
		} catch (Exception e) {
			throw new BaseException(e);
		}
		return list;
	}
}
