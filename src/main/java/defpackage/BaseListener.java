package defpackage;

/**
 * Base of the listeners.
 */
public abstract class BaseListener {
}
