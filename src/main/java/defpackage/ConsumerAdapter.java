package defpackage;

public final class ConsumerAdapter implements ValueFunction {
    public final FlagUpdateHandler handler;

    public ConsumerAdapter(FlagUpdateHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Object apply(Object obj) {
        handler.handle((FlagJson) obj);
        return null;
    }
}
