// Stand-in for the host SDK.
package oracle.oplan.sdk.intg;

import model.SystemInstance;
import model.common.Host;

import oracle.oplan.sdk.cmdtranslator.CommandFactory;
import oracle.oplan.sdk.cmdtranslator.ContextPopulator;
import oracle.oplan.sdk.graphlib.ConfigGraph;
import oracle.osysmodel.driver.sdk.productdriver.DummyProductDriver;
import oracle.osysmodel.driver.sdk.productdriver.ProductDriver;

/**
 * What a product integration hands the host: its drivers, command factory and config graph.
 */
public abstract class OPlanIntgFactory {

  protected abstract ProductDriver getProductDriverInstance();

  protected abstract DummyProductDriver getDummyProductDriverInstance();

  public abstract CommandFactory getCommandFactory();

  public abstract ConfigGraph getConfigGraph(SystemInstance si, Host localHost);

  public ProductDriver getProductDriver() {
    return getProductDriverInstance();
  }

  public DummyProductDriver getDummyProductDriver() {
    return getDummyProductDriverInstance();
  }

  public ContextPopulator getContextPopulator() {
    return new ContextPopulator(this);
  }
}
