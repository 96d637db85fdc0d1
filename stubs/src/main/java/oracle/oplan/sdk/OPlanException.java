// Stand-in for the host SDK.
package oracle.oplan.sdk;

/**
 * A failure of planning, whose message is shown to the user.
 */
public class OPlanException extends RuntimeException {

  public OPlanException(String message) {
    super(message);
  }
}
