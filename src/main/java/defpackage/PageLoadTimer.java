package defpackage;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;

/**
 * Times each page load from its start to its finish and logs how long it took.
 */
public final class PageLoadTimer {

    private final HashMap<String, Long> startTimes = new HashMap<>();

    public void onPageStarted(String url) {
        // A second start of the same URL before its finish restarts its time. elapsedRealtime is
        // not moved by wall-clock changes.
        startTimes.put(url, SystemClock.elapsedRealtime());
    }

    /** A finish with no start of the same URL, as after a redirect, is not timed. */
    public void onPageFinished(String url) {
        Long start = startTimes.remove(url);
        if (start != null) {
            Log.d("PageLoadTimer", url + " loaded in " + (SystemClock.elapsedRealtime() - start) + " ms");
        }
    }
}
