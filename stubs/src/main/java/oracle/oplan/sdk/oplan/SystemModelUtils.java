// Stand-in for the host SDK.
package oracle.oplan.sdk.oplan;

import model.common.AbstractBaseTarget;

import oracle.oplan.sdk.OPlanException;

/**
 * Helpers for the system model.
 */
public class SystemModelUtils {

  /**
   * Returns the target class of the given full name.
   */
  public static Class<? extends AbstractBaseTarget> getClassForType(String name) {
    try {
      Class<?> c = Class.forName(name);
      if (AbstractBaseTarget.class.isAssignableFrom(c)) {
        return c.asSubclass(AbstractBaseTarget.class);
      }
    } catch (ClassNotFoundException e) {
      // Falls through to the error below.
    }
    throw new OPlanException("Unknown target type: " + name);
  }
}
