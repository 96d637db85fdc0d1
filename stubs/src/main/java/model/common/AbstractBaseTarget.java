// Stand-in for the host SDK.
package model.common;

import model.BaseClass;

/**
 * A named target of the system model.
 */
public abstract class AbstractBaseTarget extends BaseClass {

  private String name;

  private String displayName;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }
}
