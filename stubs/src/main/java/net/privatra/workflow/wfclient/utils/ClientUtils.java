// Stand-in for the workflow client's helpers: the signed-in user and the message types.
package net.privatra.workflow.wfclient.utils;

import java.util.Arrays;
import java.util.List;

import net.privatra.bsp.permit.context.GetBspInfo;
import net.privatra.web.taglib.util.Global;

public class ClientUtils {

	/** Makes sure a user is signed in for the workflow client. */
	public static void bindEmployee() {
		if (GetBspInfo.getBspInfo() == null)
			throw new IllegalStateException("没有登录用户，不能处理工作流任务");
	}

	/** The message types of the setting workflow.messageTypes (comma-separated). */
	public static List getMessageTypeList() {
		return Arrays.asList(Global.getString("workflow.messageTypes").split(","));
	}
}
