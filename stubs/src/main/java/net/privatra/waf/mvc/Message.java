// Stand-in for the web framework's message: a key and a text.
package net.privatra.waf.mvc;

import net.privatra.util.IMessage;

public class Message implements IMessage {

	private String key;

	private String text;

	public Message(String key, String text) {
		this.key = key;
		this.text = text;
	}

	public String toString() {
		return key + ": " + text;
	}
}
