// Stand-in for the host SDK.
package oracle.oplan.sdk.oplan;

import java.util.ServiceLoader;

import oracle.oplan.sdk.OPlanException;
import oracle.oplan.sdk.intg.OPlanIntgFactory;

/**
 * The host's entry to the product integration that is registered as a service.
 */
public class OPlan {

  private static final OPlan INSTANCE = new OPlan();

  private OPlanIntgFactory factory;

  public static OPlan getInstance() {
    return INSTANCE;
  }

  public synchronized OPlanIntgFactory getOPlanIntgFactory() {
    if (factory == null) {
      factory = ServiceLoader.load(OPlanIntgFactory.class).findFirst()
          .orElseThrow(() -> new OPlanException("No product integration is registered"));
    }
    return factory;
  }
}
