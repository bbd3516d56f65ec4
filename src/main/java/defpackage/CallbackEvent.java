package defpackage;

/**
 * An event handed to ResultCallback4.
 */
public interface CallbackEvent {
}
