package defpackage;

/**
 * Checked exception that carries a message and, optionally, the exception that caused it.
 */
public class LoadException extends Exception {

    public LoadException(String message) {
        super(message);
    }

    public LoadException(String message, Exception inner) {
        super(message, inner);
    }
}
