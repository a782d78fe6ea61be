// Stand-in for the form engine's form data: the main form's fields (the process context).
package com.ntmast.workform.manager.iforms;

import java.util.Map;

public class FormData {

	private Map mainFormData;

	public FormData(Map mainFormData) {
		this.mainFormData = mainFormData;
	}

	public Map getMainFormData() {
		return mainFormData;
	}
}
