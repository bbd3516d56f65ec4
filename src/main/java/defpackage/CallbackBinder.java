/*
 * Consumer that casts the target to MessageTarget and installs the stored listener on it. A target
 * of any other type throws ClassCastException.
 */
package defpackage;

public final class CallbackBinder implements TargetConsumer {
    public final Listener listener;

    public CallbackBinder(Listener listener) {
        this.listener = listener;
    }

    @Override
    public final void apply(Object messageTarget) {
        ((MessageTarget) messageTarget).setListener(this.listener);
    }
}
