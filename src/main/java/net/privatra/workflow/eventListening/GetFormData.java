/*
 * Implements IBusiness by reading the main form data from the given FormData; the task argument is
 * not used and the value read is dropped.
 */
package net.privatra.workflow.eventListening;

import com.ntmast.workform.manager.iforms.FormData;

import net.privatra.workflow.api.internal.instancepersistence.TaskInfoInterface;

/**
 * 获取Form数据，表单数据在此处就可以拿到
 * @ClassName: GetFormData 
 */
public class GetFormData implements IBusiness{
	
	public void formDataMapper(TaskInfoInterface task, FormData formdata) {
		formdata.getMainFormData();
	}
}
