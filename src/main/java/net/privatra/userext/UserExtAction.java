/*
 * Looks up the user named by the request parameter "userid" and writes that user's corporation
 * organ name, corporation organ id and employee organ id to the response as one comma-separated
 * line of text.
 */
package net.privatra.userext;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.privatra.bsp.permit.pap.data.LoginUserInfo;
import net.privatra.bsp.permit.pap.domain.support.PermitBeanFactory;
import net.privatra.util.IErrorHandler;
import net.privatra.util.IMessageHandler;
import net.privatra.waf.mvc.MultiCommand;
import net.privatra.waf.mvc.ViewHelper;

/**
 * 扩展bsp控制层
 */
public class UserExtAction extends MultiCommand{
    
	public String getUserInfo(HttpServletRequest req,
			HttpServletResponse rep,
			IErrorHandler errorHandler,
			IMessageHandler messageHandler,
			ViewHelper viewHelper){
		// The parameter is passed straight to getUser with no check for a missing value.
		String userId = req.getParameter("userid");
		StringBuffer sb = new StringBuffer();
		LoginUserInfo userinfo = PermitBeanFactory.getUser(userId);
		// These console lines print the same three values that are written to the response below.
		System.out.println("organname>>>>>>>>>>>>>>"+userinfo.getCorporation().getOrgan().getOrganName());
		System.out.println("getOrganId>>>>>>>>>>>>>>"+userinfo.getCorporation().getOrganId());
		System.out.println("getOrganId>>>>>>>getEmployee>>>>>>>"+userinfo.getEmployee().getOrganId());
		
		// Output order is organ name, corporation organ id, employee organ id, for example
		// "Sales,12,34".
		sb.append(userinfo.getCorporation().getOrgan().getOrganName());
		sb.append(",");
		sb.append(userinfo.getCorporation().getOrganId());
		sb.append(",");
		sb.append(userinfo.getEmployee().getOrganId());
		try {
			rep.getWriter().print(sb.toString());
		} catch (IOException e) {
			// A write failure is only printed; the method still returns normally.
			e.printStackTrace();
		}
		
		// The answer has already gone out through the response writer, and null is returned as the
		// command result.
		return null;
	}
}
