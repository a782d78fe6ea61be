// Stand-in for the workflow engine's DAO factory: the task table reader and the definition
// registry.
package net.privatra.workflow.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.ntmast.wfdefinition.config.XpdlReader;

import net.privatra.workflow.LsWf;
import net.privatra.workflow.instance.ProcessMgr;
import net.privatra.workflow.instance.ResActTaskInfo;
import net.privatra.workflow.instance.dao.IProcessMgrDao;
import net.privatra.workflow.instance.dao.IResActTaskInfoDao;
import net.privatra.workflow.xpdl.elements.WorkflowProcess;

public class DaoFactory {

	public static IResActTaskInfoDao getActTaskInfoDao() {
		return whereSql -> {
			List list = new ArrayList();
			for (Map row : LsWf.getInstance().getJdbcTemplate().queryForList(
					"SELECT * FROM WF_RES_ACT_TASKINFO WHERE " + whereSql))
				list.add(new ResActTaskInfo(row));
			return list;
		};
	}

	public static IProcessMgrDao getProcessMgrDao() {
		return processDefId -> {
			WorkflowProcess wp = XpdlReader.find(null, null, processDefId);
			return new ProcessMgr(wp.getPackageId(), wp.getVersion());
		};
	}
}
