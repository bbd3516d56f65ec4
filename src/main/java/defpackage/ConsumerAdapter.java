/*
 * Adapts a Listener2 to Function2. apply casts its argument to FlagJson, forwards it, and returns
 * null.
 */
package defpackage;

public final class ConsumerAdapter implements Function2 {
    public final Listener2 handler;

    public ConsumerAdapter(Listener2 handler) {
        this.handler = handler;
    }

    @Override
    public final Object apply(Object obj) {
        // Any argument that is not a FlagJson makes this cast throw ClassCastException.
        handler.onEvent((FlagJson) obj);
        return null;
    }
}
