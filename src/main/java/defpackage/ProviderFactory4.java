/*
 * Provider that returns a new DefaultStore on every get, with its shared instance held by
 * DefaultInstanceHolder1.
 */
package defpackage;

public final class ProviderFactory4 implements Provider2 {
    public static ProviderFactory4 getInstance() {
        return DefaultInstanceHolder1.getInstance();
    }

    @Override // defpackage.Provider2
    public final Object get() {
        return new DefaultStore();
    }
}
