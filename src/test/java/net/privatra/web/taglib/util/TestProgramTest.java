/*
 * Captures standard output while test.main and test.main1 run, then restores it, and expects
 * exactly "null" and then "false", each on its own line.
 */
package net.privatra.web.taglib.util;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/** Job 29: the test program's main and main1. */
public class TestProgramTest {

	@Test
	public void mainPrintsTheContentAndMain1TheRuleResult() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		try {
			test.main(new String[0]);
			test.main1(new String[0]);
		} finally {
			// Restoring in finally keeps later tests printing to the real console even if a main
			// throws.
			System.setOut(out);
		}
		String nl = System.lineSeparator();
		assertEquals("null" + nl + "false" + nl, buf.toString());
	}
}
