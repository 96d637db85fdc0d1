// Stand-in for the host SDK.
package oracle.oplan.sdk.cmdtranslator;

import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.Strategy;

/**
 * Builds the command for an action, or returns null where it does not handle it.
 */
public interface CommandBuilder {

  Command getCommand(ActionType a, Strategy s);
}
