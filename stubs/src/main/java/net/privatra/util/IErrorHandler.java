// Stand-in for the web framework's error handler: only its type is used.
package net.privatra.util;

public interface IErrorHandler {
}
