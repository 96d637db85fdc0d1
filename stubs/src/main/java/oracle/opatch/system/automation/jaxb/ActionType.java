// Stand-in for the host SDK.
package oracle.opatch.system.automation.jaxb;

/**
 * One action of a plan: its type, the target type that it acts on, and the hosts that it is
 * limited to.
 */
public class ActionType {

  private String type;

  private String actsOn;

  private String stripe;

  private boolean actsOnClone;

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  /**
   * The full class name of the target type, e.g. model.sample.SampleServer.
   */
  public String getActsOn() {
    return actsOn;
  }

  public void setActsOn(String actsOn) {
    this.actsOn = actsOn;
  }

  /**
   * Host names, comma-separated, or null for every host.
   */
  public String getStripe() {
    return stripe;
  }

  public void setStripe(String stripe) {
    this.stripe = stripe;
  }

  public boolean isActsOnClone() {
    return actsOnClone;
  }

  public void setActsOnClone(boolean actsOnClone) {
    this.actsOnClone = actsOnClone;
  }
}
