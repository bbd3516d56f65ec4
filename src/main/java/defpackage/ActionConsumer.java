/*
 * Callback that treats each accepted object as an ActionTarget and hands it the handler fixed at
 * construction.
 */
package defpackage;

public final class ActionConsumer
implements CallbackAction {
    public final ActionHandler handler;

    public ActionConsumer(ActionHandler handler) {
        this.handler = handler;
    }

    /**
     * A non-ActionTarget argument fails the cast with ClassCastException.
     */
    @Override
    public final void accept(Object object) {
        ((ActionTarget)object).handle(this.handler);
    }
}
