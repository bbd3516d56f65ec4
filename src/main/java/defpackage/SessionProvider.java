/*
 * Provider that returns a newly created Session on every get call.
 */
package defpackage;

public final class SessionProvider implements Provider2 {
    @Override
    public final Object get() {
        return new Session();
    }
}
