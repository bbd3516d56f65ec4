/*
 * Each get builds a new CombinedProvider from a fresh config source taken from primaryFactory and
 * the shared ExecutorHolder.EXECUTOR, which is first passed through ExecutorRegistry.checkNotNull.
 */
package defpackage;

public final class RegionProvider
implements Provider3 {
    private final Factory2 primaryFactory;
    private final Factory2 secondaryFactory;

    public RegionProvider(Factory2 primaryFactory, Factory2 secondaryFactory) {
        this.primaryFactory = primaryFactory;
        this.secondaryFactory = secondaryFactory;
    }

    @Override
    public final Object get() {
        ConfigSource configSource = (ConfigSource)this.primaryFactory.get();
        BackgroundExecutor executor = ExecutorHolder.EXECUTOR;
        ExecutorRegistry.checkNotNull(executor);
        return new CombinedProvider(configSource, executor);
    }
}
