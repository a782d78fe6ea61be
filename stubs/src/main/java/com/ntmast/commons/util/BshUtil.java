// Stand-in for the workflow client's rule evaluator: BeanShell evaluates the script with the
// context's entries as variables.
package com.ntmast.commons.util;

import java.util.Iterator;
import java.util.Map;

import bsh.EvalError;
import bsh.Interpreter;

public class BshUtil {

	public static Object eval(String script, Map context) throws EvalError {
		Interpreter interpreter = new Interpreter();
		for (Iterator it = context.entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			interpreter.set((String) e.getKey(), e.getValue());
		}
		return interpreter.eval(script);
	}
}
