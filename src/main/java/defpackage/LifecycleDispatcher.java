package defpackage;

/**
 * Dispatches activity lifecycle events.
 */
public interface LifecycleDispatcher {
}
