// Stand-in for the web framework's multi-method command: the front controller (ExampleHost) calls
// the public method named by the "method" parameter with (req, rep, errorHandler, messageHandler,
// viewHelper).
package net.privatra.waf.mvc;

public class MultiCommand {
}
