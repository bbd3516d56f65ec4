/*
 * Builds a Handler whose posted messages and runnables run on the given looper.
 */
package defpackage;

import android.os.Handler;
import android.os.Looper;

/**
 * Makes handlers.
 */
public final class HandlerFactory {

    private HandlerFactory() {
    }

    public static Handler create(Looper looper) {
        return new Handler(looper);
    }
}
