/*
 * Each call to get creates a new holder that pairs the registry's default executor with the
 * context obtained from the context supplier.
 */
package defpackage;

import android.content.Context;

public final class ContextBoundProvider2 implements Provider3 {
    private final Factory2 executorSupplier;
    private final Factory2 contextSupplier;

    public ContextBoundProvider2(Factory2 executorSupplier, Factory2 contextSupplier) {
        this.executorSupplier = executorSupplier;
        this.contextSupplier = contextSupplier;
    }

    @Override
    public final ContextBoundHolder get() {
        TaskExecutor executor = ExecutorRegistry.defaultExecutor;
        // Guards against a null default executor before it is handed to the holder.
        NullChecks.checkNotNull(executor);
        // The context supplier must be a ContextSource, or this cast throws ClassCastException.
        Context context = ((ContextSource) this.contextSupplier).getContext();
        return new ContextBoundHolder(executor, context);
    }
}
