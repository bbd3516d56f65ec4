/*
 * When the SIGNAL_SOURCE_ENABLED flag reads true, wraps the supplied SignalSource in a SignalTask
 * on the background executor and returns a set holding that one task. Otherwise it returns an
 * empty set.
 */
package defpackage;

public final class SupplierAdapter implements Provider3 {
    private final Factory2 supplier;

    public SupplierAdapter(Factory2 supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object get() {
        // The supplier is called before the flag is checked, so it runs even when an empty set is
        // returned.
        SignalSource signalSource = (SignalSource) this.supplier.get();
        BooleanFlag booleanFlag = EngineFlags.SIGNAL_SOURCE_ENABLED;
        // The flag value is unboxed, so a null from FlagManager would throw NullPointerException.
        SignalSourceSet sourceSet = (Boolean) FlagManager.getInstance().get(booleanFlag) ? SignalSourceSet.of(new SignalTask(signalSource, AdExecutors.BACKGROUND)) : SignalSourceSet.empty();
        ExecutorRegistry.requireNonNull(sourceSet);
        return sourceSet;
    }
}
