// Stand-in for the host's start: loads the plug-in and does the host's part, no more.
package oracle.oplan.sdk.oplan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import model.SystemInstance;
import model.common.AbstractBaseTarget;
import model.common.Host;

import oracle.opatch.system.automation.jaxb.CommandAction;
import oracle.opatch.system.automation.jaxb.Strategy;
import oracle.oplan.sdk.OPlanException;
import oracle.oplan.sdk.cmdtranslator.Command;
import oracle.oplan.sdk.exec.api.ExecutionStep;
import oracle.oplan.sdk.graphlib.ConfigGraph;
import oracle.oplan.sdk.intg.OPlanIntgFactory;
import oracle.osysmodel.driver.sdk.productdriver.ProductDriver;

/**
 * Discovers the system, prints its tree and, given an action, the commands of its steps:
 * {@code OPlanMain [--clone] [TYPE ACTS_ON [HOSTS]]}.
 */
public class OPlanMain {

  public static void main(String[] args) {
    List<String> a = new ArrayList<>(Arrays.asList(args));
    boolean clone = a.remove("--clone");
    try {
      OPlanIntgFactory factory = OPlan.getInstance().getOPlanIntgFactory();
      ProductDriver driver = factory.getProductDriver();
      SystemInstance si = driver.buildSystemInstance();
      Host localHost = driver.getLocalInfo().getLocalHost();
      System.out.println("Local host: " + localHost.getHostName());
      ConfigGraph g = factory.getConfigGraph(si, localHost);
      Enumeration<?> nodes = g.createTreeTable().preorderEnumeration();
      while (nodes.hasMoreElements()) {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
        System.out.println("  ".repeat(node.getLevel())
            + ((AbstractBaseTarget) node.getUserObject()).getName());
      }
      if (a.size() < 2) {
        return;
      }
      CommandAction action = new CommandAction();
      action.setType(a.get(0));
      action.setActsOn(a.get(1));
      action.setStripe(a.size() > 2 ? a.get(2) : null);
      action.setActsOnClone(clone);
      Command command = factory.getCommandFactory().getCommand(action, new Strategy());
      if (command == null) {
        throw new OPlanException("No command for action " + a.get(0));
      }
      for (ExecutionStep step : command.getExecutionSteps(g)) {
        for (ExecutionStep.Command c : step.getCommand()) {
          System.out.println(step.getHost() + ": " + c.getValue());
        }
      }
    } catch (OPlanException e) {
      System.err.println(e.getMessage());
      System.exit(1);
    }
  }
}
