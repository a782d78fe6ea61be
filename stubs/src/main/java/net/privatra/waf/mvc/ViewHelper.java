// Stand-in for the web framework's view holder, kept in the session between requests.
package net.privatra.waf.mvc;

public class ViewHelper {

	private Object view;

	public Object getView() {
		return view;
	}

	public void setView(Object view) {
		this.view = view;
	}
}
