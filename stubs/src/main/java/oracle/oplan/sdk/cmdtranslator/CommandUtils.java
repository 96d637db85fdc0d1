// Stand-in for the host SDK.
package oracle.oplan.sdk.cmdtranslator;

import model.common.Host;

import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.oplan.sdk.exec.api.ExecutionStep;

/**
 * Helpers for commands.
 */
public class CommandUtils {

  /**
   * Returns a new step, with no command yet, on the given host or, where that is null, on the
   * context's first host.
   */
  public static ExecutionStep getBasicExecutionStep(ActionType a, CommandContext cc, Host host) {
    Host on = host != null ? host : (Host) cc.getFirstTarget(Host.class);
    return new ExecutionStep(on == null ? null : on.getHostName());
  }
}
