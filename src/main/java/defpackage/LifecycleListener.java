/*
 * Marks a ListenerBase subtype that adds no methods of its own.
 */
package defpackage;

public interface LifecycleListener extends ListenerBase {
}
