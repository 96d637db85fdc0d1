// Stand-in for the host SDK.
package oracle.oplan.sdk.exec.api;

import java.util.ArrayList;
import java.util.List;

/**
 * One step of a plan: the commands that run on one host.
 */
public class ExecutionStep {

  private final String host;

  private final List<Command> command = new ArrayList<>();

  public ExecutionStep(String host) {
    this.host = host;
  }

  public String getHost() {
    return host;
  }

  public List<Command> getCommand() {
    return command;
  }

  /**
   * A command line of a step.
   */
  public static class Command {

    private final String value;

    public Command(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }
  }
}
