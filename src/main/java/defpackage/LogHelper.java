package defpackage;

import android.util.Log;

/**
 * Log lines under a caller's tag.
 */
public final class LogHelper {

    private LogHelper() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
