// Stand-in for the web framework's message handler.
package net.privatra.util;

public interface IMessageHandler {

	void addMessage(String key, IMessage message);
}
