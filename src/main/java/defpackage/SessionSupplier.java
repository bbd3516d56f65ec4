/*
 * Provider whose get() returns Sessions.current() after a not-null check. The stored SessionModule
 * takes no part in get.
 */
package defpackage;

public final class SessionSupplier implements InstanceProvider {
    private final SessionModule source;

    public SessionSupplier(SessionModule source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        Session session = Sessions.current();
        Checks.checkNotNull(session);
        return session;
    }
}
