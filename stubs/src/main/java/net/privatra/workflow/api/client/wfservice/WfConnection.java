// Stand-in for the workflow engine's client connection: remembers the connected user.
package net.privatra.workflow.api.client.wfservice;

import java.util.Map;

import net.privatra.workflow.LsWf;
import net.privatra.workflow.api.WfTransaction;
import net.privatra.workflow.api.client.wfbase.BaseException;
import net.privatra.workflow.api.client.wfmodel.WfProcess;
import net.privatra.workflow.xpdl.elements.WorkflowProcess;

import com.ntmast.wfdefinition.config.XpdlReader;

public class WfConnection {

	private String user;

	public void connect(WfTransaction t, String user, String password, String engineName,
			String scope) {
		this.user = user;
	}

	public void connect(String user, String password, String engineName, String scope) {
		this.user = user;
	}

	public String getUser() {
		return user;
	}

	/** A new process of the newest version of that definition, not yet started. */
	public WfProcess createProcess(WfTransaction t, String pkgId, String procDefId, Map context)
			throws BaseException {
		WorkflowProcess def = XpdlReader.find(pkgId, null, procDefId);
		WfProcess p = new WfProcess(def, context, user);
		LsWf.getInstance().getProcesses().put(p.key(), p);
		return p;
	}

	public void disconnect(WfTransaction t) {
		user = null;
	}

	public void disconnect() {
		user = null;
	}
}
