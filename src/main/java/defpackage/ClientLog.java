/*
 * Writes debug and warning lines to Android's log under one tag. logWarning and logRemoteFailure
 * both log at warning level with the throwable's stack trace.
 */
package defpackage;

import android.util.Log;

/**
 * Log lines of the ad client.
 */
public final class ClientLog {
    private static final String TAG = "Ads";

    private ClientLog() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void logWarning(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void logRemoteFailure(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }
}
