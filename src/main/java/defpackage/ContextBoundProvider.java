/*
 * Builds a new ContextBoundService on each get call from a context made by the context factory and
 * the shared default TaskExecutor.
 */
package defpackage;

import android.content.Context;

public final class ContextBoundProvider implements Provider3 {
    private final Factory2 contextProvider;
    private final Factory2 clockProvider;

    public ContextBoundProvider(Factory2 contextProvider, Factory2 clockProvider) {
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final ContextBoundService get() {
        Context context = ((ContextFactory) this.contextProvider).create();
        TaskExecutor executor = TaskExecutors.DEFAULT;
        // The executor is registered before it is handed to the service, and this happens on every
        // call.
        ExecutorRegistry.register(executor);
        return new ContextBoundService(context, executor);
    }
}
