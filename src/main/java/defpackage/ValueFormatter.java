package defpackage;

/**
 * Takes one value, such as the text a prompt was answered with or a web page's selection, and
 * returns what the receiver makes of it (Unit when nothing).
 */
public interface ValueFormatter {

    Object invoke(Object value);

    /** Hands a result on to invoke. */
    default void onResult(Object value) {
        // The value that invoke returns is dropped here.
        invoke(value);
    }
}
