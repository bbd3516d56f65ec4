/*
 * Supplies the Coordinator held by a ViewBinding. get and getFirst both read it from the binding
 * on every call and pass it through ExecutorRegistry.checkNotNull before returning it.
 */
package defpackage;

public final class ProviderSupplier
implements Provider3 {
    private final ViewBinding binding;

    public ProviderSupplier(ViewBinding viewBinding) {
        this.binding = viewBinding;
    }

    public final Coordinator getFirst() {
        Coordinator coordinator = this.binding.getCoordinator();
        ExecutorRegistry.checkNotNull(coordinator);
        return coordinator;
    }

    @Override
    public final Object get() {
        Coordinator coordinator = this.binding.getCoordinator();
        ExecutorRegistry.checkNotNull(coordinator);
        return coordinator;
    }
}
