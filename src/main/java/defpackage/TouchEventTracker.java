/*
 * Keeps copies of the newest touch-down and touch-up events from the motion stream. Separately, it
 * returns an async result that starts already completed with null and is bounded by a configured
 * timeout on the given executor.
 */
package defpackage;

import android.content.Context;
import android.view.MotionEvent;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TouchEventTracker {
    private final Context context;
    private final SignalListener listener;
    private final ScheduledExecutorService executor;
    private final TimeoutPolicy timeoutPolicy;

    /**
     * Seeded with time-zero events (action 1 is up, 0 is down), so the first real event of each
     * kind has a later time and replaces them.
     */
    private MotionEvent lastUpEvent = MotionEvent.obtain(0L, 0L, 1, 0.0f, 0.0f, 0);
    private MotionEvent lastDownEvent = MotionEvent.obtain(0L, 0L, 0, 0.0f, 0.0f, 0);

    public TouchEventTracker(Context context, ScheduledExecutorService executor, SignalListener listener, TimeoutPolicy timeoutPolicy) {
        this.context = context;
        this.executor = executor;
        this.listener = listener;
        this.timeoutPolicy = timeoutPolicy;
    }

    public final AsyncResult awaitResult() {
        // The timeout is read in milliseconds from the touchTimeoutMs flag.
        return (ChainableFuture) FutureHelpers.withTimeout(ChainableFuture.from(FutureHelpers.immediateFuture(null)), (Long) ConfigFlags.touchTimeoutMs.get(), TimeUnit.MILLISECONDS, executor);
    }

    public final void onMotionEvent(MotionEvent event) {
        // Only a strictly newer event replaces the stored copy. obtain(event) copies it, so the
        // caller may recycle its own instance. Other actions, such as move, are ignored.
        if (event.getAction() == 1 && event.getEventTime() > lastUpEvent.getEventTime()) {
            this.lastUpEvent = MotionEvent.obtain(event);
        } else if (event.getAction() == 0 && event.getEventTime() > lastDownEvent.getEventTime()) {
            this.lastDownEvent = MotionEvent.obtain(event);
        }
    }
}
