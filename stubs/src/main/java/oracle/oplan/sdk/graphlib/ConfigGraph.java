// Stand-in for the host SDK.
package oracle.oplan.sdk.graphlib;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.tree.DefaultMutableTreeNode;

import model.SystemInstance;
import model.common.AbstractBaseTarget;
import model.common.Host;

/**
 * The targets of a system instance as vertices, two targets joined wherever a field of one holds
 * the other, alone or in a list.
 */
public abstract class ConfigGraph {

  /**
   * An order of the vertices.
   */
  public interface VertexComp extends Comparator<AbstractBaseTarget> {
  }

  private final SystemInstance si;

  private final List<AbstractBaseTarget> vertices;

  private final Map<AbstractBaseTarget, Set<AbstractBaseTarget>> edges = new HashMap<>();

  protected ConfigGraph(VertexComp c, SystemInstance si) {
    this(si, null);
  }

  public ConfigGraph(SystemInstance si, Host localHost) {
    this.si = si;
    this.vertices = si.getTargetsOfType(AbstractBaseTarget.class);
    for (AbstractBaseTarget v : vertices) {
      edges.put(v, new HashSet<>());
    }
    for (AbstractBaseTarget v : vertices) {
      for (Object held : heldBy(v)) {
        if (held != v && edges.containsKey(held)) {
          edges.get(v).add((AbstractBaseTarget) held);
          edges.get(held).add(v);
        }
      }
    }
  }

  /** The values of the fields of a target, lists opened up. */
  private static List<Object> heldBy(Object target) {
    List<Object> held = new ArrayList<>();
    for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
      for (Field f : c.getDeclaredFields()) {
        if (Modifier.isStatic(f.getModifiers()) || f.getType().isPrimitive()) {
          continue;
        }
        f.setAccessible(true);
        try {
          Object value = f.get(target);
          if (value instanceof Collection) {
            held.addAll((Collection<?>) value);
          } else {
            held.add(value);
          }
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
      }
    }
    return held;
  }

  public AbstractBaseTarget getRootVertex() {
    return si.getTop();
  }

  /**
   * Returns the targets of the given type joined to the target, in entity order.
   */
  public <T extends AbstractBaseTarget> List<T> getConnectedTargets(AbstractBaseTarget t,
      Class<T> type) {
    Set<AbstractBaseTarget> joined = edges.getOrDefault(t, Collections.emptySet());
    List<T> targets = new ArrayList<>();
    for (AbstractBaseTarget v : vertices) {
      if (joined.contains(v) && type.isInstance(v)) {
        targets.add(type.cast(v));
      }
    }
    return targets;
  }

  /**
   * Returns the targets of the given type; with a stripe of comma-separated host names, only
   * those that are, or are joined to, a host that it names.
   */
  public List<AbstractBaseTarget> getTargets(Class<? extends AbstractBaseTarget> type,
      String stripe) {
    List<AbstractBaseTarget> targets = new ArrayList<>();
    for (AbstractBaseTarget v : vertices) {
      if (type.isInstance(v) && (stripe == null || isOnStripe(v, stripe))) {
        targets.add(v);
      }
    }
    return targets;
  }

  private boolean isOnStripe(AbstractBaseTarget t, String stripe) {
    List<Host> hosts = getConnectedTargets(t, Host.class);
    if (t instanceof Host) {
      hosts.add((Host) t);
    }
    for (Host h : hosts) {
      for (String name : stripe.split(",")) {
        if (name.trim().equals(h.getHostName())) {
          return true;
        }
      }
    }
    return false;
  }

  public abstract DefaultMutableTreeNode createTreeTable();
}
