package defpackage;

/**
 * Returns a new Session on each call.
 */
public final class SessionProvider implements Provider3 {
    @Override
    public final Object provide() {
        return new Session();
    }
}
