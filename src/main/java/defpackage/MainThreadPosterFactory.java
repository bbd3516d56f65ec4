/*
 * Builds a MainThreadPoster over a Handler on the main looper. Each posted runnable is wrapped,
 * and the pending map ties the caller's runnable to its wrapper. This lets remove, isEmpty and
 * clear act on work that is queued and not yet run. The map is keyed by identity, so two equal but
 * distinct runnables are tracked apart. It is guarded by its own lock because posts and removals
 * may come from any thread.
 */
package defpackage;

import android.os.Handler;
import android.os.Looper;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Builds a poster that runs work on the main thread.
 */
public final class MainThreadPosterFactory {

    public MainThreadPoster create() {
        return new HandlerPoster(new Handler(Looper.getMainLooper()));
    }

    /**
     * Keeps what is posted and not yet run, so it can tell whether it is empty and remove work.
     */
    private static final class HandlerPoster implements MainThreadPoster {

        private final Handler handler;
        private final Map<Runnable, Runnable> pending = new IdentityHashMap<>();

        HandlerPoster(Handler handler) {
            this.handler = handler;
        }

        /**
         * Posting the same runnable again cancels its earlier wrapper, so one runnable has at most
         * one queued copy. The wrapper drops its entry before running, so isEmpty is already true
         * while the last job runs.
         */
        private Runnable track(Runnable runnable) {
            Runnable posted = () -> {
                synchronized (pending) {
                    pending.remove(runnable);
                }
                runnable.run();
            };
            synchronized (pending) {
                Runnable previous = pending.put(runnable, posted);
                if (previous != null) {
                    handler.removeCallbacks(previous);
                }
            }
            return posted;
        }

        @Override
        public boolean offer(Runnable runnable) {
            return handler.post(track(runnable));
        }

        @Override
        public boolean offerDelayed(long delay, Runnable runnable) {
            return handler.postDelayed(track(runnable), delay);
        }

        /** Runs at once on the main thread, else first in its queue. */
        @Override
        public void runNow(Runnable runnable) {
            // On the main thread the runnable runs inline and is never tracked, so remove cannot
            // cancel it.
            if (Looper.myLooper() == handler.getLooper()) {
                runnable.run();
            } else {
                handler.postAtFrontOfQueue(track(runnable));
            }
        }

        @Override
        public void execute(Runnable runnable) {
            offer(runnable);
        }

        @Override
        public boolean remove(Runnable runnable) {
            Runnable posted;
            synchronized (pending) {
                posted = pending.remove(runnable);
            }
            // False when the runnable was never posted, or its wrapper has already started.
            if (posted == null) {
                return false;
            }
            handler.removeCallbacks(posted);
            return true;
        }

        @Override
        public boolean isEmpty() {
            synchronized (pending) {
                return pending.isEmpty();
            }
        }

        @Override
        public void clear() {
            synchronized (pending) {
                for (Runnable posted : pending.values()) {
                    handler.removeCallbacks(posted);
                }
                pending.clear();
            }
        }
    }
}
