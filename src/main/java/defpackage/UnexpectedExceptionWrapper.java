/*
 * Runtime exception that wraps a cause with a fixed message.
 */
package defpackage;

final class UnexpectedExceptionWrapper
extends RuntimeException {
    UnexpectedExceptionWrapper(Throwable throwable) {
        super("Unexpected exception thrown by non-Glide code", throwable);
    }
}
