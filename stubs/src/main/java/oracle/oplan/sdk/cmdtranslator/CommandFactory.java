// Stand-in for the host SDK.
package oracle.oplan.sdk.cmdtranslator;

import java.util.ArrayList;
import java.util.List;

import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.Strategy;

/**
 * Asks its builders, in order, for the command of an action.
 */
public abstract class CommandFactory {

  protected final List<CommandBuilder> constructables = new ArrayList<>();

  /**
   * Returns the first builder's non-null command, or null where no builder handles the action.
   */
  public Command getCommand(ActionType a, Strategy s) {
    for (CommandBuilder builder : constructables) {
      Command command = builder.getCommand(a, s);
      if (command != null) {
        return command;
      }
    }
    return null;
  }
}
