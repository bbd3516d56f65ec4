/*
 * TimeoutException that carries no stack trace; the source argument is not used by the
 * constructor.
 */
package defpackage;

import java.util.concurrent.TimeoutException;

final class SilentTimeoutException extends TimeoutException {
    SilentTimeoutException(String str, TimeoutSource source) {
        super(str);
    }

    /**
     * Replaces trace capture with an empty array, so creating the exception skips the stack walk
     * and printing it shows no frames.
     */
    @Override
    public final synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
