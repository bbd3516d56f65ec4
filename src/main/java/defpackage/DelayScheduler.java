package defpackage;

/**
 * Runs work after a delay, until it is cancelled.
 */
public interface DelayScheduler {
    void schedule(long delayMillis, Runnable runnable);

    /**
     * Takes the same Runnable instance that schedule was given.
     */
    void cancel(Runnable runnable);
}
