/*
 * Wraps a Listener as an ObjectConsumer that casts each accepted object to MessageTarget and
 * applies the listener.
 */
package defpackage;

public final class CallbackConsumer implements ObjectConsumer {
    public final Listener target;

    public CallbackConsumer(Listener target) {
        this.target = target;
    }

    @Override  // ObjectConsumer
    public final void accept(Object arg1) {
        ((MessageTarget)arg1).applyListener(this.target);
    }
}
