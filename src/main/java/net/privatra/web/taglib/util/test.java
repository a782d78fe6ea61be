/*
 * Two entry points try out library calls: main1 runs a BeanShell conditional script against a map
 * binding ischeck and prints the result, and main prints the content of a newly built
 * ProcessUpdateView.
 */
package net.privatra.web.taglib.util;

import bsh.EvalError;

import com.ntmast.commons.util.BshUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import net.privatra.workflow.wfclient.processmanage.exchange.bean.ProcessUpdateView;

public class test {

	public static void main1(String[] args) throws EvalError {
		String key = "if(ischeck.equals(\"1\")) return true;else return false;";
		Map context = new HashMap();
		// The script compares ischeck with "1", so with "2" put here the else branch, returning
		// false, is the one the script takes.
		context.put("ischeck", "2");
		Object eval = BshUtil.eval(key, context);
		System.out.println(eval);
	}
	
	
	public static void main(String[] args) throws Exception,InvocationTargetException{
		ProcessUpdateView bean = new ProcessUpdateView();
	    System.out.println(bean.getContent());
	}
	
	
}
