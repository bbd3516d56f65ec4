/*
 * Provider that builds a new async executor on every get(), wrapping a fresh two-thread fixed pool
 * from the shared factory.
 */
package defpackage;

public final class PlatformSupplier implements InstanceProvider {

    public static PlatformSupplier getInstance() {
        return PlatformSupplierHolder.instance();
    }

    @Override
    public final Object get() {
        AsyncExecutor executor = AsyncExecutors.wrap(ExecutorFactories.get().newFixedPool(2));
        Checks.checkNotNull(executor);
        return executor;
    }

}
