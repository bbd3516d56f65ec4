/*
 * A single shared instance writes warning lines to the Android log, always under one fixed tag.
 */
package defpackage;

import android.util.Log;

/**
 * Writes warnings to the log.
 */
public final class Logger2 {
    private static final String TAG = "Logger2";
    private static final Logger2 INSTANCE = new Logger2();

    private Logger2() {
    }

    public static Logger2 getInstance() {
        return INSTANCE;
    }

    public void warn(String message) {
        Log.w(TAG, message);
    }
}
