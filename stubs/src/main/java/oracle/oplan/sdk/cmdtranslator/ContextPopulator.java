// Stand-in for the host SDK.
package oracle.oplan.sdk.cmdtranslator;

import model.common.AbstractBaseTarget;
import model.common.OracleHome;

import oracle.oplan.sdk.OPlanException;
import oracle.oplan.sdk.graphlib.ConfigGraph;
import oracle.oplan.sdk.intg.OPlanIntgFactory;

/**
 * Fills the context of a step from the config graph.
 */
public class ContextPopulator {

  private final OPlanIntgFactory factory;

  public ContextPopulator(OPlanIntgFactory factory) {
    this.factory = factory;
  }

  /**
   * Returns a context of the target, then every target connected to it in the graph.
   */
  public CommandContext populateContext(ConfigGraph g, AbstractBaseTarget t) {
    CommandContext cc = new CommandContext();
    cc.targets.add(t);
    cc.targets.addAll(g.getConnectedTargets(t, AbstractBaseTarget.class));
    return cc;
  }

  /**
   * Replaces each Oracle home of the context by the product driver's copy of it.
   */
  public void fixCloneContext(CommandContext cc) {
    for (int i = 0; i < cc.targets.size(); i++) {
      if (cc.targets.get(i) instanceof OracleHome) {
        OracleHome home = (OracleHome) cc.targets.get(i);
        OracleHome copy = factory.getProductDriver().copyHome(home);
        if (copy == null) {
          throw new OPlanException("Cloning is not supported for " + home.getName());
        }
        cc.targets.set(i, copy);
      }
    }
  }
}
