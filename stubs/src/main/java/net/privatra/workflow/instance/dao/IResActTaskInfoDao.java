// Stand-in for the workflow engine's task table reader.
package net.privatra.workflow.instance.dao;

import java.util.List;

public interface IResActTaskInfoDao {

	List queryAllByWhereSql(String whereSql);
}
