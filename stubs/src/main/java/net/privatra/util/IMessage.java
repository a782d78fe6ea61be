// Stand-in for the web framework's message type.
package net.privatra.util;

public interface IMessage {
}
