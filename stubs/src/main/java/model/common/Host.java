// Stand-in for the host SDK.
package model.common;

import java.util.List;

/**
 * A machine and the Oracle homes on it.
 */
public class Host extends AbstractBaseTarget {

  private String hostName;

  private List<OracleHome> oracleHomes;

  public String getHostName() {
    return hostName;
  }

  public void setHostName(String hostName) {
    this.hostName = hostName;
  }

  public List<OracleHome> getOracleHomes() {
    return oracleHomes;
  }

  public void setOracleHomes(List<OracleHome> oracleHomes) {
    this.oracleHomes = oracleHomes;
  }
}
