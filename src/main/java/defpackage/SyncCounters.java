/*
 * Stores five counters and timestamps, all starting at zero, each guarded by its own lock object.
 * Several accessors are also synchronized on the instance, so those calls also serialize with one
 * another. getCount, getStartTime, setCount and setStartTime take only their private lock, so they
 * never wait on the instance monitor.
 */
package defpackage;

public final class SyncCounters {
    private final Object lockTime;
    private final Object lockCount;
    private final Object lockStart;
    private final Object lockTotal;
    private final Object lockElapsed;
    private long startTime;
    private long elapsedTime;
    private int count;
    private long totalTime;
    private long lastTime;

    public SyncCounters() {
        this.lastTime = 0L;
        this.count = 0;
        this.startTime = 0L;
        this.totalTime = 0L;
        this.elapsedTime = 0L;
        this.lockTime = new Object();
        this.lockCount = new Object();
        this.lockStart = new Object();
        this.lockTotal = new Object();
        this.lockElapsed = new Object();
    }

    public final int getCount() {
        synchronized(lockCount) {
            return this.count;
        }
    }

    /**
     * Takes the instance monitor before lockElapsed. No method takes a field lock first and then
     * the monitor, so the two-lock methods cannot deadlock with each other.
     */
    public final synchronized long getElapsed() {
        synchronized(lockElapsed) {
            return this.elapsedTime;
        }
    }

    public final synchronized long getTotal() {
        synchronized(lockTotal) {
            return this.totalTime;
        }
    }

    public final synchronized long getLastTime() {
        synchronized(lockTime) {
            return this.lastTime;
        }
    }

    public final long getStartTime() {
        synchronized(lockStart) {
            return this.startTime;
        }
    }

    public final synchronized void setElapsed(long value) {
        synchronized(lockElapsed) {
            this.elapsedTime = value;
        }
    }

    public final synchronized void setTotal(long value) {
        synchronized(lockTotal) {
            this.totalTime = value;
        }
    }

    public final synchronized void setLastTime(long value) {
        synchronized(lockTime) {
            this.lastTime = value;
        }
    }

    public final void setCount(int n) {
        synchronized(lockCount) {
            this.count = n;
        }
    }

    public final void setStartTime(long value) {
        synchronized(lockStart) {
            this.startTime = value;
        }
    }
}
