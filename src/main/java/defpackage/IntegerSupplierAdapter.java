/*
 * Adapts an IntegerSource to Provider2, reading the source afresh on every get call.
 */
package defpackage;

public final class IntegerSupplierAdapter implements Provider2 {
    private final IntegerSource source;

    public IntegerSupplierAdapter(IntegerSource source) {
        super();
        this.source = source;
    }

    @Override
    public final Integer get() {
        return this.source.getValue();
    }
}
