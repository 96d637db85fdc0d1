// Stand-in for the host SDK.
package oracle.osysmodel.driver.sdk.productdriver;

import java.util.List;

import model.common.Host;
import model.common.OracleHome;

/**
 * The host that the planner runs on and its Oracle homes.
 */
public class LocalInfo {

  private List<OracleHome> oracleHomes;

  private String localHostName;

  private Host localHost;

  public void setOracleHomes(List<OracleHome> oracleHomes) {
    this.oracleHomes = oracleHomes;
  }

  public void setLocalHostName(String localHostName) {
    this.localHostName = localHostName;
  }

  public Host getLocalHost() {
    return localHost;
  }

  public void setLocalHost(Host localHost) {
    this.localHost = localHost;
  }
}
