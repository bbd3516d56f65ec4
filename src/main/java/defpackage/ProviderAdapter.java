/*
 * Factory whose get builds a new executor-backed service around the executor obtained from its
 * provider on every call.
 */
package defpackage;

public final class ProviderAdapter implements Factory {
     private final Provider provider;

    public ProviderAdapter(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        SharedExecutor executor = (SharedExecutor) this.provider.get();
        return new ExecutorBackedService(executor);
    }
}
