/*
 * Each call to b() builds a new ContextScheduler from the Context of the first provider and the
 * executor returned by the second provider's b(); the casts throw ClassCastException unless these
 * are a ContextSource and a ScheduledExecutorService.
 */
package defpackage;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorFactory2 implements yk2 {
    private final Factory2 contextProvider;
    private final Factory2 executorProvider;

    public ExecutorFactory2(Factory2 contextProvider, Factory2 executorProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final ContextScheduler b() {
        Context contextA = ((ContextSource) this.contextProvider).getContext();
        return new ContextScheduler(contextA, (ScheduledExecutorService) this.executorProvider.b());
    }
}
