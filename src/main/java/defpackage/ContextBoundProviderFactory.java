/*
 * Builds a ContextBoundProvider from the context and settings factories. Before doing so it checks
 * that the static ExecutorHolder.executor has been set.
 */
package defpackage;

import android.content.Context;

public final class ContextBoundProviderFactory implements Provider3 {

    private final Factory2 contextProvider;
    private final Factory2 settingsProvider;

    public ContextBoundProviderFactory(Factory2 contextProvider, Factory2 settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final ContextBoundProvider get() {
        Context context = (Context) this.contextProvider.get();
        // Fails if the static executor has not been set; the provider itself receives settingsProvider.
        BackgroundExecutor settings = ExecutorHolder.executor;
        ExecutorRegistry.checkNotNull(settings);
        // Each call builds a new provider from the two factories. Nothing is cached between calls.
        return new ContextBoundProvider(this.contextProvider, this.settingsProvider);
    }
}
