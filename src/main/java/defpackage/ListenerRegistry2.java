package defpackage;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ListenerRegistry2 {

  /**
   * A raw set, guarded by locking on the set itself.
   */
  private final Set listeners = new HashSet<>();

  /** Singleton instance */
  private static volatile ListenerRegistry2 instance;

  ListenerRegistry2() {}

  /**
   * Returns the singleton registry, creating it on first use.
   *
   * @return singleton registry.
   */
  public static ListenerRegistry2 getInstance() {
    // Double-checked locking. The field being volatile makes sure other threads see a fully built
    // instance.
    ListenerRegistry2 value = instance;
    if (value == null) {
      synchronized (ListenerRegistry2.class) {
        value = instance;
        if (value == null) {
          instance = value = new ListenerRegistry2();
        }
      }
    }

    return value;
  }

  /**
   * Get an unmodifiable view of the set of listeners.
   *
   * @return unmodifiable set of listeners.
   */
  Set getListeners() {
    // The returned view is live and unsynchronized, so reading it later can race with writers.
    synchronized (listeners) {
      return Collections.unmodifiableSet(listeners);
    }
  }
}
