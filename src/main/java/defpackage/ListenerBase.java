package defpackage;

/**
 * Common supertype of the listeners.
 */
public interface ListenerBase {
}
