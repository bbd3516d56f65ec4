package defpackage;

/**
 * A callback told of each event.
 */
abstract class CallbackBase {
    /**
     * Subclasses must handle every event; there is no default behaviour.
     */
    public abstract void onEvent(CallbackEvent event);
}
