package defpackage;

public final class IntegerSupplierAdapter implements Provider3 {
    private final IntegerSource source;

    public IntegerSupplierAdapter(IntegerSource source) {
        super();
        this.source = source;
    }

    @Override
    public final Integer getInteger() {
        return this.source.getValue();
    }
}
