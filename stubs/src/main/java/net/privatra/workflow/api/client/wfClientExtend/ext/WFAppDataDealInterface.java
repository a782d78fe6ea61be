// Stand-in for the workflow engine's listener called when an assignment is completed (named by
// the process definition's extended attribute "appDataDeal").
package net.privatra.workflow.api.client.wfClientExtend.ext;

import com.ntmast.workform.manager.iforms.FormData;

import net.privatra.workflow.api.WfTransaction;

public interface WFAppDataDealInterface {

	void persist(WfTransaction t, String processDefId, String activityDefId, int optionType,
			String processId, String activityId, String userId, String operateName,
			FormData formdata);
}
