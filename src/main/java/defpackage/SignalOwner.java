package defpackage;

/**
 * Owner of a Signal.
 */
public interface SignalOwner {
}
