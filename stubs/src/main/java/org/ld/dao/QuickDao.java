// Stand-in for the workflow client's quick query helper: runs the SQL given on the
// application's database and answers each row as a HashMap of column name to value.
package org.ld.dao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.privatra.workflow.LsWf;

public class QuickDao {

	public static List excuteQuerySql(String sql) {
		List list = new ArrayList();
		for (Map row : LsWf.getInstance().getJdbcTemplate().queryForList(sql))
			list.add(new HashMap(row));
		return list;
	}
}
