/*
 * Provider that pairs a listener target from one factory with an executor from another in a new
 * ExecutorBoundListener on each get call.
 */
package defpackage;

import java.util.concurrent.Executor;

public final class WrapperProvider implements ProviderFactory {
    private final Factory2 wrapperSource;

    private final Factory2 executorSource;

    public WrapperProvider(Factory2 wrapperSource, Factory2 executorSource) {
        this.wrapperSource = wrapperSource;
        this.executorSource = executorSource;
    }

    @Override
    public final Object get() {
        // Both factories are read again on every call, the target first and then the executor.
        return new ExecutorBoundListener((ListenerTarget) this.wrapperSource.get(), (Executor) this.executorSource.get());
    }
}
