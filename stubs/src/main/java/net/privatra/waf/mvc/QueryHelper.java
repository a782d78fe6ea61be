// Stand-in for the web framework's query holder: the page wanted in, the page found out.
package net.privatra.waf.mvc;

import net.privatra.util.Page;
import net.privatra.util.RowSelection;

public class QueryHelper {

	private RowSelection rowSelection;

	private Page page;

	public QueryHelper(RowSelection rowSelection) {
		this.rowSelection = rowSelection;
	}

	public RowSelection getRowSelection() {
		return rowSelection;
	}

	public Page getPage() {
		return page;
	}

	public void setPage(Page page) {
		this.page = page;
	}
}
