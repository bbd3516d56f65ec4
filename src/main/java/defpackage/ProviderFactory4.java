package defpackage;

public final class ProviderFactory4 implements Provider3 {
    public static ProviderFactory4 getInstance() {
        return DefaultInstanceHolder1.getInstance();
    }

    @Override // defpackage.Provider3
    public final Object get() {
        return new DefaultStore();
    }
}
