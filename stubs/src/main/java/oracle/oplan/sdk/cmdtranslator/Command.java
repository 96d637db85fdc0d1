// Stand-in for the host SDK.
package oracle.oplan.sdk.cmdtranslator;

import java.util.List;

import model.common.AbstractBaseTarget;

import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.oplan.sdk.exec.api.ExecutionStep;
import oracle.oplan.sdk.graphlib.ConfigGraph;

/**
 * Turns one plan action into the execution steps for the targets that it applies to.
 */
public abstract class Command {

  protected final ActionType automationAction;

  protected Command(ActionType automationAction) {
    this.automationAction = automationAction;
  }

  protected abstract List<ExecutionStep> generateNormalExecutionSteps(ConfigGraph g,
      List<? extends AbstractBaseTarget> actsOnlyOnTargets);

  protected abstract List<ExecutionStep> generateExecutionSteps(ConfigGraph g,
      List<? extends AbstractBaseTarget> actsOnlyOnTargets);

  protected abstract List<? extends AbstractBaseTarget> getApplicableTargets(ConfigGraph g);

  public List<ExecutionStep> getExecutionSteps(ConfigGraph g) {
    return generateExecutionSteps(g, getApplicableTargets(g));
  }
}
