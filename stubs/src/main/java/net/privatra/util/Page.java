// Stand-in for the web framework's page of query results: the rows and the count of all rows.
package net.privatra.util;

import java.util.List;

public class Page {

	private List datas;

	private int totalCount;

	public Page(List datas, int totalCount) {
		this.datas = datas;
		this.totalCount = totalCount;
	}

	public List getDatas() {
		return datas;
	}

	public void setDatas(List datas) {
		this.datas = datas;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public String toString() {
		return "total " + totalCount + ": " + datas;
	}
}
