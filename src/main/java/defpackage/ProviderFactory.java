/*
 * Dependency factory that builds a new StorageHelper on each get, from three providers that supply
 * the context, name and version. create wraps the constructor, and newInstance builds a helper
 * directly from plain values, so the same construction is reachable with or without providers.
 */
package defpackage;

import android.content.Context;

public final class ProviderFactory implements DependencyFactory {
    private final DependencyProvider contextProvider;
    private final DependencyProvider nameProvider;
    private final DependencyProvider versionProvider;

    public ProviderFactory(DependencyProvider contextProvider, DependencyProvider nameProvider, DependencyProvider versionProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
        this.versionProvider = versionProvider;
    }

    public static ProviderFactory create(DependencyProvider contextProvider, DependencyProvider nameProvider, DependencyProvider versionProvider) {
        return new ProviderFactory(contextProvider, nameProvider, versionProvider);
    }

    public static StorageHelper newInstance(Context context, String name, int version) {
        return new StorageHelper(context, name, version);
    }

    @Override
    public StorageHelper get() {
        // Providers are read on every call, so each get yields a new helper. A provider of the
        // wrong type throws ClassCastException, and a null version throws NullPointerException on
        // unboxing.
        return newInstance((Context) contextProvider.get(), (String) nameProvider.get(), ((Integer) versionProvider.get()).intValue());
    }
}
