/*
 * Checked exception for ad errors that carries only a message.
 */
package defpackage;

public final class AdException extends Exception {
    public AdException(final String message) {
        super(message);
    }
}
