// Stand-in for the host SDK.
package oracle.osysmodel.driver.sdk.productdriver;

import model.SystemInstance;
import model.common.OracleHome;

/**
 * Discovers a product's system instance and the local host.
 */
public abstract class ProductDriver {

  protected SystemInstance ti;

  protected LocalInfo localInfo;

  public abstract SystemInstance buildSystemInstance();

  public abstract LocalInfo getLocalInfo();

  public abstract OracleHome copyHome(OracleHome oh);
}
