// Stand-in for the host SDK.
package model.common;

import java.util.List;

/**
 * An installation directory, the hosts that it is on and the components installed in it.
 */
public class OracleHome extends AbstractBaseTarget {

  private String hostName;

  private String path;

  private String homeName;

  private String aruId;

  private String centralInvPtr;

  private String oracleBaseLocation;

  private String owner;

  private String homeType;

  private String description;

  private List<Host> hosts;

  private List<BaseSWComponent> installedSWComponents;

  public void setHostName(String hostName) {
    this.hostName = hostName;
  }

  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public void setHomeName(String homeName) {
    this.homeName = homeName;
  }

  public void setARUId(String aruId) {
    this.aruId = aruId;
  }

  public void setCentralInvPtr(String centralInvPtr) {
    this.centralInvPtr = centralInvPtr;
  }

  public void setOracleBaseLocation(String oracleBaseLocation) {
    this.oracleBaseLocation = oracleBaseLocation;
  }

  public void setOwner(String owner) {
    this.owner = owner;
  }

  public void setHomeType(String homeType) {
    this.homeType = homeType;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public List<Host> getHosts() {
    return hosts;
  }

  public void setHosts(List<Host> hosts) {
    this.hosts = hosts;
  }

  public List<BaseSWComponent> getInstalledSWComponents() {
    return installedSWComponents;
  }

  public void setInstalledSWComponents(List<BaseSWComponent> installedSWComponents) {
    this.installedSWComponents = installedSWComponents;
  }
}
