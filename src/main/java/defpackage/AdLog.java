package defpackage;

import android.util.Log;

/**
 * Log lines of the ad SDK.
 */
public final class AdLog {
    /**
     * Same tag as AdLogger, so both classes' lines filter together.
     */
    private static final String TAG = "Ads";

    private AdLog() {
    }

    public static void warn(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }
}
