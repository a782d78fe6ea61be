// Stand-in for the workflow engine's listener called when a process ends (named by the process
// definition's extended attribute "processEndEvent").
package net.privatra.workflow.api.client.wfClientExtend.ext;

import java.util.Map;

import net.privatra.workflow.api.WfTransaction;
import net.privatra.workflow.api.internal.working.WfProcessEndInternal;
import net.privatra.workflow.api.internal.working.WfProcessInternal;

public interface IWfProcessEndEvent {

	void wfProcessFinashEvent(WfTransaction t, WfProcessInternal wfPro,
			WfProcessEndInternal processEnd, Map processContext);
}
