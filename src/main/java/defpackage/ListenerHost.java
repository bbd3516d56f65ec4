package defpackage;

/**
 * Owner of a listener.
 */
public interface ListenerHost {
}
