/*
 * Interface for posting work to the main thread: implementations supply the queue operations,
 * while default methods alias post, postDelayed and removeCallbacks to them and test the current
 * thread by comparing loopers.
 */
package defpackage;

import android.os.Looper;

public interface MainThreadPoster {

    boolean offer(Runnable runnable);

    boolean offerDelayed(long delay, Runnable runnable);

    void runNow(Runnable runnable);

    void execute(Runnable runnable);

    boolean remove(Runnable runnable);

    boolean isEmpty();

    void clear();

    default boolean post(Runnable runnable) {
        return offer(runnable);
    }

    default boolean postDelayed(long delay, Runnable runnable) {
        return offerDelayed(delay, runnable);
    }

    /** Throws unless called on the main thread. */
    default void assertThread() {
        // A thread without a Looper gets null from myLooper, so it also fails this check.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must run on the main thread, not " + Thread.currentThread().getName());
        }
    }

    default boolean removeCallbacks(Runnable runnable) {
        return remove(runnable);
    }

    default boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
