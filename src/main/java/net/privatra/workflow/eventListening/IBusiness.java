/*
 * Declares one callback that takes the current workflow task and its form data; the process
 * listener calls it on each configured handler in turn.
 */
package net.privatra.workflow.eventListening;

import com.ntmast.workform.manager.iforms.FormData;

import net.privatra.workflow.api.internal.instancepersistence.TaskInfoInterface;

/**
 * 工作流监听接口，传入参数为表单和当前的流程任务
 * @ClassName: IBusiness 
 */
public interface IBusiness {
	
	public void formDataMapper(TaskInfoInterface task, FormData formdata);

}
