package defpackage;

import android.util.Log;

/**
 * Log lines of the ad SDK.
 */
public final class AdLogger {
    private static final String TAG = "Ads";

    private AdLogger() {
    }

    /**
     * Debug level; warnings with a throwable go through AdLog.warn.
     */
    public static void log(String message) {
        Log.d(TAG, message);
    }
}
