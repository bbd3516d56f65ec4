/*
 * Provider that delegates to a DispatcherModule; getDispatcher and get both call provideDispatcher
 * anew, so whether instances are shared is up to the module.
 */
package defpackage;

public final class DispatcherProvider implements ProviderFactory {
    private final DispatcherModule holder;

    public DispatcherProvider(DispatcherModule dispatcherModule) {
        this.holder = dispatcherModule;
    }

    public final ComponentBuilder getDispatcher() {
        return this.holder.provideDispatcher();
    }

    @Override
    public final Object get() {
        return this.holder.provideDispatcher();
    }
}
