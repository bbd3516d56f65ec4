package defpackage;

import android.util.Log;

/**
 * Reports errors the app catches and goes on from. They go to the log; report, reportException
 * and logException are the names its callers use.
 */
public final class Data {

    private static final String TAG = "ErrorReporter";

    Data() {
    }

    public void report(Throwable error) {
        // The error also goes in as the throwable, so the log keeps its stack trace.
        Log.e(TAG, "Caught: " + error, error);
    }

    public void reportException(Throwable error) {
        report(error);
    }

    public void logException(Throwable error) {
        report(error);
    }
}
