/*
 * Runs delayed tasks on the main thread through a Handler bound to the main looper, one Handler
 * per scheduler instance.
 */
package defpackage;

import android.os.Handler;
import android.os.Looper;

public class MainThreadScheduler implements DelayScheduler {
    private final Handler handler = HandlerFactory.create(Looper.getMainLooper());

    @Override
    public void schedule(long delayMillis, Runnable runnable) {
        this.handler.postDelayed(runnable, delayMillis);
    }

    /**
     * removeCallbacks drops every pending post of this runnable, not only the latest.
     */
    @Override
    public void cancel(Runnable runnable) {
        this.handler.removeCallbacks(runnable);
    }
}
