package defpackage;

/**
 * A session.
 */
public final class Session {
}
