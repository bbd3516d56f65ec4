/*
 * Tracks per-key event counts and named durations in concurrent maps. Timers start under a timer
 * key, and stopping one stores the elapsed time under a separate name. Example: startTimer("t",
 * 100) then stopTimer("load", "t", 250) stores 150 under "load" and forgets "t".
 */
package defpackage;

import java.util.concurrent.ConcurrentHashMap;

public final class TimingCounter {
    private final Object lock;
    private final ConcurrentHashMap counts = new ConcurrentHashMap();
    private final ConcurrentHashMap startTimes = new ConcurrentHashMap();
    private final ConcurrentHashMap durations = new ConcurrentHashMap();

    public TimingCounter() {
        // Guards increment so concurrent read-then-put pairs are not lost.
        this.lock = new Object();
    }

    public final int getCount(String key) {
        Integer count = (Integer)this.counts.get(key);
        if (count == null) {
            // Unknown keys count as zero.
            return 0;
        }
        return count;
    }

    public final long getDuration(String key) {
        Long duration = (Long)this.durations.get(key);
        if (duration == null) {
            // -1 means no duration was recorded for this name.
            return -1L;
        }
        return duration.longValue();
    }

    public final void increment(String key) {
        Object object = this.lock;
        synchronized (object) {
            Integer count = (Integer)this.counts.get(key);
            Integer next = count == null ? Integer.valueOf(1) : Integer.valueOf(count + 1);
            this.counts.put(key, next);
        }
    }

    public final void stopTimer(String name, String timerKey, long time) {
        Long start = (Long)this.startTimes.get(timerKey);
        // Stopping a timer that was never started, or already stopped, does nothing.
        if (start == null) {
            return;
        }
        this.startTimes.remove(timerKey);
        // A later stop with the same name replaces the earlier duration.
        this.durations.put(name, time - start);
    }

    public final void startTimer(String timerKey, long time) {
        Long start = time;
        // Starting the same key again overwrites its earlier start time.
        this.startTimes.put(timerKey, start);
    }
}
