/*
 * Unchecked exception that carries another throwable as its cause.
 */
package defpackage;

public final class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(final Throwable cause) {
        super(cause);
    }
}
