/*
 * On each call to get, returns the registry's auxiliary executor after a null check. instance
 * gives a shared provider obtained through its holder.
 */
package defpackage;

public final class ExecutorProvider implements Provider3 {
    public static ExecutorProvider instance() {
        return ExecutorProviderHolder.provider();
    }

    @Override
    public final Object get() {
        TaskExecutor executor = ExecutorRegistry.auxiliaryExecutor;
        NullChecks.checkNotNull(executor);
        return executor;
    }
}
