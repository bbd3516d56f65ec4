/*
 * On each get(), assembles a service by taking a Context from one provider and values from three
 * others, then handing all four to ServiceFactory.create.
 */
package defpackage;

import android.content.Context;

public final class ApplicationServiceFactory implements Provider3 {
    private final ServiceFactory factory;
    private final Factory2 contextProvider;
    private final Factory2 timeProvider;
    private final Factory2 configProvider;
    private final Factory2 keyProvider;

    public ApplicationServiceFactory(ServiceFactory serviceFactory, Factory2 contextProvider, Factory2 timeProvider, Factory2 configProvider, Factory2 keyProvider) {
        this.factory = serviceFactory;
        this.contextProvider = contextProvider;
        this.timeProvider = timeProvider;
        this.configProvider = configProvider;
        this.keyProvider = keyProvider;
    }

    @Override // defpackage.Provider3
    public final Object get() {
        // The context provider is read with get(), while the other three are cast to TimeSource,
        // ConfigSource and KeySource and read with provide(). A provider of any other type fails
        // here with ClassCastException.
        return ServiceFactory.create((Context) this.contextProvider.get(), ((TimeSource) this.timeProvider).provide(), ((ConfigSource) this.configProvider).provide(), ((KeySource) this.keyProvider).provide());
    }
}
