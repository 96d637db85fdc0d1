/*
 * Turns the four sample start/stop actions into execution steps. The Builder accepts only a
 * CommandAction whose type string names one of the SampleCommandActionType constants, and creates
 * a command carrying that constant and the strategy. getApplicableTargets selects graph targets by
 * the action's actsOn class and stripe. Both step generators run the same loop. For each target it
 * populates a command context, builds a basic step and appends one shell command of the form
 * "<home>/bin/<type> <name>".
 */
package oracle.oplan.sample.cmdtranslator.commands;

import java.util.ArrayList;
import java.util.List;

import model.common.AbstractBaseTarget;
import model.common.OracleHome;
import model.sample.SampleApp;
import model.sample.SampleServer;

import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.CommandAction;
import oracle.opatch.system.automation.jaxb.Strategy;
import oracle.oplan.sdk.OPlanException;
import oracle.oplan.sdk.cmdtranslator.Command;
import oracle.oplan.sdk.cmdtranslator.CommandBuilder;
import oracle.oplan.sdk.cmdtranslator.CommandContext;
import oracle.oplan.sdk.cmdtranslator.CommandUtils;
import oracle.oplan.sdk.exec.api.ExecutionStep;
import oracle.oplan.sdk.graphlib.ConfigGraph;
import oracle.oplan.sdk.intg.OPlanIntgFactory;
import oracle.oplan.sdk.oplan.OPlan;
import oracle.oplan.sdk.oplan.SystemModelUtils;

public class StopStartSample extends Command {

  private final SampleCommandActionType type;

  private final Strategy strat;

  public StopStartSample(ActionType automationAction, SampleCommandActionType type,
      Strategy strat) {
    super(automationAction);
    this.type = type;
    this.strat = strat;
  }

  private String getCommandForSample(String name, OracleHome oh) {
    // With home path "/scratch/setup/serverhome1", type StopSampleServer and name SampleServer1,
    // this yields "/scratch/setup/serverhome1/bin/StopSampleServer SampleServer1".
    return oh.getPath() + "/bin/" + type.toString() + " " + name;
  }

  @Override
  protected List<ExecutionStep> generateNormalExecutionSteps(ConfigGraph g,
      List<? extends AbstractBaseTarget> actsOnlyOnTargets) {
    List<ExecutionStep> steps = new ArrayList<>();
    for (AbstractBaseTarget abt : actsOnlyOnTargets) {
      // A single target of any other class aborts the whole call, so no steps are returned for the
      // valid targets either.
      if (!(abt instanceof SampleServer) && !(abt instanceof SampleApp)) {
        throw new OPlanException(
            "StopStartDummy action can act only on DummyServer/DummyApp, but found: "
                + abt.getClass().getName());
      }
      OPlanIntgFactory oplanIntgFactory = OPlan.getInstance().getOPlanIntgFactory();
      CommandContext cc = oplanIntgFactory.getContextPopulator().populateContext(g, abt);
      // For actions that act on a clone, the context is adjusted before the step is built from it,
      // so the step sees the clone context.
      if (automationAction.isActsOnClone()) {
        oplanIntgFactory.getContextPopulator().fixCloneContext(cc);
      }
      ExecutionStep es = CommandUtils.getBasicExecutionStep(automationAction, cc, null);
      // The populated context must hold an Oracle home, because getCommandForSample dereferences
      // it.
      es.getCommand().add(
          new ExecutionStep.Command(getCommandForSample(abt.getName(),
              (OracleHome) cc.getFirstTarget(OracleHome.class))));
      steps.add(es);
    }
    return steps;
  }

  @Override
  protected List<ExecutionStep> generateExecutionSteps(ConfigGraph g,
      List<? extends AbstractBaseTarget> actsOnlyOnTargets) {
    // There is no separate path here: normal and general generation produce identical steps.
    return generateNormalExecutionSteps(g, actsOnlyOnTargets);
  }

  @Override
  protected List<? extends AbstractBaseTarget> getApplicableTargets(ConfigGraph g) {
    // The target class named by the action's actsOn value.
    Class<? extends AbstractBaseTarget> targetType =
        SystemModelUtils.getClassForType(automationAction.getActsOn());
    // The stripe narrows the targets of that class to those in the action's stripe.
    return g.getTargets(targetType, automationAction.getStripe());
  }

  public static class Builder implements CommandBuilder {

    public Command getCommand(ActionType a, Strategy s) {
      // Returning null tells the caller this builder does not handle the action.
      if (a == null || a.getType() == null)
        return null;
      // Only an exact match to one of the four constant names passes, so valueOf below cannot
      // throw. For example, the type "StopSampleApp" yields StopSampleApp, while "stopSampleApp"
      // returns null.
      if (((a instanceof CommandAction) && (a.getType().equals(
          SampleCommandActionType.StartSampleServer.toString()) || a.getType().equals(
          SampleCommandActionType.StopSampleServer.toString()) || a.getType().equals(
          SampleCommandActionType.StartSampleApp.toString())
          || a.getType().equals(SampleCommandActionType.StopSampleApp.toString())))) {
        return new StopStartSample(a, SampleCommandActionType.valueOf(a.getType()), s);
      }
      return null;
    }
  }
}
