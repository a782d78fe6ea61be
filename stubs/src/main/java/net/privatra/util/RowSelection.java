// Stand-in for the web framework's row selection: the first row wanted (from 0) and how many.
package net.privatra.util;

public class RowSelection {

	private int firstRow;

	private int maxRows;

	public RowSelection(int firstRow, int maxRows) {
		this.firstRow = firstRow;
		this.maxRows = maxRows;
	}

	public int getFirstRow() {
		return firstRow;
	}

	public int getMaxRows() {
		return maxRows;
	}
}
