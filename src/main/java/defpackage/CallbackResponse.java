package defpackage;

/**
 * A response handed to ResultCallback4.
 */
public interface CallbackResponse {
}
