// Stand-in for the host SDK.
package model;

import java.util.ArrayList;
import java.util.List;

import model.common.AbstractBaseTarget;

/**
 * A discovered system: its entities and its top target.
 */
public class SystemInstance {

  private final List<BaseClass> entities;

  private AbstractBaseTarget top;

  public SystemInstance(List<BaseClass> entities, AbstractBaseTarget top) {
    this.entities = entities;
    this.top = top;
  }

  /**
   * Returns the entities of the given type, in entity order.
   */
  public <T> List<T> getTargetsOfType(Class<T> type) {
    List<T> targets = new ArrayList<>();
    for (BaseClass entity : entities) {
      if (type.isInstance(entity)) {
        targets.add(type.cast(entity));
      }
    }
    return targets;
  }

  public AbstractBaseTarget getTop() {
    return top;
  }

  public void setTop(AbstractBaseTarget top) {
    this.top = top;
  }
}
