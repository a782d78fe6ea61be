package com.cnooc.req.util;

import java.io.Reader;
import java.util.Map;

/**
 * TODO(BSP issue): reads the MP import file.
 */
public class ESUtils {

	public Map importBU(Reader reader) throws Exception {
		throw new UnsupportedOperationException();
	}
}
