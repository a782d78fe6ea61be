// Stand-in for the workflow engine's process definition registry.
package net.privatra.workflow.instance.dao;

import net.privatra.workflow.api.client.wfbase.BaseException;
import net.privatra.workflow.instance.ProcessMgr;

public interface IProcessMgrDao {

	ProcessMgr getNewVersionProcessMgrByDefId(String processDefId) throws BaseException;
}
