// Stand-in for the BSP's organization command base: a MultiCommand.
package net.privatra.bsp.organization.cmd;

import net.privatra.waf.mvc.MultiCommand;

public class StruCmd extends MultiCommand {
}
