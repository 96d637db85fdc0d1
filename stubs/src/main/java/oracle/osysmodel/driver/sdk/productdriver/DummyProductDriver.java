// Stand-in for the host SDK.
package oracle.osysmodel.driver.sdk.productdriver;

import model.SystemInstance;

/**
 * A product driver for tests, which picks the top of a given system instance.
 */
public abstract class DummyProductDriver {

  public abstract void setTop(SystemInstance sinst);
}
