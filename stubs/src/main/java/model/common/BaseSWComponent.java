// Stand-in for the host SDK.
package model.common;

/**
 * A software component installed in an Oracle home on a host.
 */
public abstract class BaseSWComponent extends AbstractBaseTarget {

  private String oracleHome;

  private OracleHome runs_from;

  private Host host;

  public void setOracleHome(String oracleHome) {
    this.oracleHome = oracleHome;
  }

  public void setRuns_from(OracleHome runs_from) {
    this.runs_from = runs_from;
  }

  public void setHost(Host host) {
    this.host = host;
  }
}
