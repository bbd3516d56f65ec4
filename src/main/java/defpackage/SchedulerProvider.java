/*
 * Builds a new Scheduler on each get, pairing an OverlayCallback freshly created by the source
 * factory with the executor supplied by the other factory. The source factory must be an
 * OverlayCallbackFactory, or the cast throws.
 */
package defpackage;

import java.util.concurrent.Executor;

public final class SchedulerProvider implements Provider3 {
    private final Factory2 executorProvider;
    private final Factory2 sourceProvider;

    public SchedulerProvider(Factory2 sourceProvider, Factory2 executorProvider) {
        this.sourceProvider = sourceProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Scheduler get() {
        OverlayCallback overlayCallback = ((OverlayCallbackFactory) this.sourceProvider).create();
        Executor executor = (Executor) this.executorProvider.get();
        return new Scheduler(overlayCallback, executor);
    }
}
