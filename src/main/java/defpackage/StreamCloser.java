/*
 * Closes a resource after a block has run. When an earlier error is passed in, a failure while
 * closing is attached to it as suppressed rather than thrown. With no earlier error, a close
 * failure propagates.
 */
package defpackage;

import java.io.Closeable;

public abstract class StreamCloser {
    public static final void closeQuietly(Closeable closeable, Throwable th) {
        try {
            if (closeable != null) {
                if (th == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable th2) {
                    kotlin.ExceptionsKt.addSuppressed(th, th2);
                }
            }
        } catch (Throwable undeclared) {
            // A close failure with no earlier error is rethrown unchanged here, even if it is a
            // checked exception the method does not declare.
            throw rethrow$(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
