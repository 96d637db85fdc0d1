// Stand-in for the host SDK.
package oracle.oplan.sdk.cmdtranslator;

import java.util.ArrayList;
import java.util.List;

import model.common.AbstractBaseTarget;

/**
 * The targets that one execution step works with.
 */
public class CommandContext {

  final List<AbstractBaseTarget> targets = new ArrayList<>();

  /**
   * Returns the first target of the given class, or null where there is none.
   */
  public AbstractBaseTarget getFirstTarget(Class<? extends AbstractBaseTarget> type) {
    for (AbstractBaseTarget target : targets) {
      if (type.isInstance(target)) {
        return target;
      }
    }
    return null;
  }
}
