/*
 * Tests the plug-in end to end through the integration that OPlan finds, not by creating plug-in
 * classes directly. The product driver discovers the system instance and the local host, and the
 * config graph is built from both. These fields are set in declaration order because each one
 * needs the one before it. Helpers fill in an action, get its command from the factory's command
 * factory and flatten the resulting steps into "host: command line" strings. Each test can then
 * compare a whole plan with a single list equality.
 */
package oracle.oplan.sample;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import model.BaseClass;
import model.SystemInstance;
import model.common.AbstractBaseTarget;
import model.sample.SampleServer;
import model.sample.SampleSystem;

import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.CommandAction;
import oracle.opatch.system.automation.jaxb.Strategy;
import oracle.oplan.sample.cmdtranslator.commands.SampleCommandActionType;
import oracle.oplan.sdk.OPlanException;
import oracle.oplan.sdk.cmdtranslator.Command;
import oracle.oplan.sdk.exec.api.ExecutionStep;
import oracle.oplan.sdk.graphlib.ConfigGraph;
import oracle.oplan.sdk.intg.OPlanIntgFactory;
import oracle.oplan.sdk.oplan.OPlan;
import oracle.osysmodel.driver.sdk.productdriver.ProductDriver;

import org.junit.jupiter.api.Test;

/**
 * Each job of the plug-in, reached as the host reaches it: through the registered integration.
 */
class SamplePluginTest {

  private final OPlanIntgFactory factory = OPlan.getInstance().getOPlanIntgFactory();

  private final ProductDriver driver = factory.getProductDriver();

  /**
   * JUnit Jupiter creates a new instance of this class for each test by default, so every test
   * runs its own discovery and builds its own graph.
   */
  private final SystemInstance si = driver.buildSystemInstance();

  /**
   * The graph is tied to the driver's local host, the same host whose name the local-info test
   * checks against this machine.
   */
  private final ConfigGraph graph =
      factory.getConfigGraph(si, driver.getLocalInfo().getLocalHost());

  /**
   * Sets the type, the acts-on class name and the stripe on whatever ActionType object is passed
   * in, and returns that object, so the caller chooses the subclass: a plain ActionType or a
   * CommandAction.
   */
  private static ActionType action(ActionType a, String type, String actsOn, String stripe) {
    a.setType(type);
    a.setActsOn(actsOn);
    a.setStripe(stripe);
    return a;
  }

  /**
   * Uses an empty Strategy, and returns null where no builder takes the action, which the refusal
   * test relies on.
   */
  private Command command(ActionType a) {
    return factory.getCommandFactory().getCommand(a, new Strategy());
  }

  /**
   * Keeps step order and then command order within each step, so host, path, arguments and
   * ordering are all checked together; a step on sampleHost1.example with line "/a/bin/X Y" gives
   * "sampleHost1.example: /a/bin/X Y".
   */
  private List<String> steps(ActionType a) {
    List<String> lines = new ArrayList<>();
    for (ExecutionStep step : command(a).getExecutionSteps(graph)) {
      for (ExecutionStep.Command c : step.getCommand()) {
        lines.add(step.getHost() + ": " + c.getValue());
      }
    }
    return lines;
  }

  @Test
  void discoversTheSampleTopology() {
    // Counting by BaseClass includes every entity; 11 matches the tree test's nodes: one system,
    // two hosts, four homes, two servers and two apps.
    assertEquals(11, si.getTargetsOfType(BaseClass.class).size());
    // A ClassCastException here means the driver picked something other than a SampleSystem as the
    // top.
    SampleSystem top = (SampleSystem) si.getTop();
    assertEquals("Sample System", top.getName());
    List<String> servers = new ArrayList<>();
    for (SampleServer server : top.getMemberOf()) {
      // Each server must host exactly one app, and the pairs are recorded in server-list order, so
      // both the pairing and the order are checked.
      assertEquals(1, server.getMemberOf().size());
      servers.add(server.getName() + ">" + server.getMemberOf().get(0).getName());
    }
    assertEquals(List.of("SampleServer1>SampleApp1", "SampleServer2>SampleApp2"), servers);
  }

  @Test
  void localInfoIsThisMachineBuiltOnce() throws Exception {
    // The driver's local host must have the same name that the JDK resolves for this machine.
    assertEquals(InetAddress.getLocalHost().getHostName(),
        driver.getLocalInfo().getLocalHost().getHostName());
    // Two calls must return the very same LocalInfo object, not one built again on each call.
    assertSame(driver.getLocalInfo(), driver.getLocalInfo());
  }

  @Test
  void treeShowsSystemHostsHomesAndComponents() {
    List<String> lines = new ArrayList<>();
    // A preorder visit lists each parent before its children, so the level numbers (root is 0)
    // together with the order fix the whole shape of the tree.
    for (Object o : Collections.list(graph.createTreeTable().preorderEnumeration())) {
      DefaultMutableTreeNode node = (DefaultMutableTreeNode) o;
      lines.add(node.getLevel() + " " + ((AbstractBaseTarget) node.getUserObject()).getName());
    }
    // Below each host come its homes, named "host,path", with the server home before the app home,
    // and each home holds its one component.
    assertEquals(List.of("0 Sample System", "1 sampleHost1.example",
        "2 sampleHost1.example,/scratch/setup/serverhome1", "3 SampleServer1",
        "2 sampleHost1.example,/scratch/setup/apphome1", "3 SampleApp1", "1 sampleHost2.example",
        "2 sampleHost2.example,/scratch/setup/serverhome2", "3 SampleServer2",
        "2 sampleHost2.example,/scratch/setup/apphome2", "3 SampleApp2"), lines);
  }

  @Test
  void eachActionRunsOneStepATargetOnItsHost() {
    // Covers every declared action type; constants whose names end in Server are expected to act
    // on SampleServer, and all others on SampleApp.
    for (SampleCommandActionType type : SampleCommandActionType.values()) {
      // For example, a constant named StopSampleServer gives kind Server and home serverhome, so
      // host1 expects "/scratch/setup/serverhome1/bin/StopSampleServer SampleServer1"; the
      // expected text uses the constant's toString.
      String kind = type.name().endsWith("Server") ? "Server" : "App";
      String home = kind.toLowerCase() + "home";
      // With a null stripe, each target gets one step on its own host, host1's target first.
      assertEquals(List.of(
          "sampleHost1.example: /scratch/setup/" + home + "1/bin/" + type + " Sample" + kind + "1",
          "sampleHost2.example: /scratch/setup/" + home + "2/bin/" + type + " Sample" + kind + "2"),
          steps(action(new CommandAction(), type.name(), "model.sample.Sample" + kind, null)));
    }
    // Stripe sampleHost2.example must leave only SampleApp2's step.
    assertEquals(List.of("sampleHost2.example: /scratch/setup/apphome2/bin/StartSampleApp SampleApp2"),
        steps(action(new CommandAction(), "StartSampleApp", "model.sample.SampleApp",
            "sampleHost2.example")));
  }

  @Test
  void refusesWhatItDoesNotHandle() {
    // A plain ActionType gets no command, even with a type and target class that a CommandAction
    // would be accepted with.
    assertNull(command(action(new ActionType(), "StopSampleApp", "model.sample.SampleApp", null)));
    assertNull(command(action(new CommandAction(), "RestartSampleApp", "model.sample.SampleApp",
        null)));
    // Asking for steps on a target class other than a server or an app must throw an
    // OPlanException with exactly this message.
    assertEquals("StopStartDummy action can act only on DummyServer/DummyApp, but found: "
        + "model.common.Host", assertThrows(OPlanException.class, () -> steps(
            action(new CommandAction(), "StopSampleApp", "model.common.Host", null))).getMessage());
    ActionType clone = action(new CommandAction(), "StopSampleServer", "model.sample.SampleServer",
        null);
    // With acts-on-clone set, building the plan must fail on the first server's home, host1's
    // serverhome1, and the message names that home.
    clone.setActsOnClone(true);
    assertEquals("Cloning is not supported for sampleHost1.example,/scratch/setup/serverhome1",
        assertThrows(OPlanException.class, () -> steps(clone)).getMessage());
  }

  @Test
  void dummyDriverPicksTheSampleSystemAsTop() {
    // A null stripe is expected to return every server, so index 0 is SampleServer1.
    SampleServer server = (SampleServer) graph.getTargets(SampleServer.class, null).get(0);
    // Given a server and the discovered top, setTop must choose that same top object; given only a
    // server, it must clear the top to null, even though the server was passed in as the starting
    // top.
    SystemInstance withSystem = new SystemInstance(List.of(server, si.getTop()), null);
    factory.getDummyProductDriver().setTop(withSystem);
    assertSame(si.getTop(), withSystem.getTop());
    SystemInstance without = new SystemInstance(List.of(server), server);
    factory.getDummyProductDriver().setTop(without);
    assertNull(without.getTop());
  }
}
