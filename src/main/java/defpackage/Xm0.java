package defpackage;

/**
 * An event a MessageChannel dispatches.
 */
public interface Xm0 {
}
