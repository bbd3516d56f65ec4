package defpackage;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Hands each feature a worker of its own, named after it.
 */
public final class WorkerThreads {

    private static final long IDLE_TIMEOUT_MS = 1000L;

    public TaskExecutor getPost(String name) {
        // Each call makes a new pool, so two calls with one name give two workers.
        return new SerialExecutor(name);
    }

    /**
     * One thread, kept alive until finish, then ended once it has been idle a moment.
     */
    private static final class SerialExecutor implements TaskExecutor {

        private final ThreadPoolExecutor executor;

        SerialExecutor(String name) {
            // One thread over an unbounded queue: tasks run one at a time, in the order handed
            // over.
            executor = new ThreadPoolExecutor(1, 1, IDLE_TIMEOUT_MS, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(),
                    runnable -> {
                        Thread thread = new Thread(runnable, "worker-" + name);
                        // A daemon, so a worker left running never keeps the process from exiting.
                        thread.setDaemon(true);
                        return thread;
                    });
        }

        @Override
        public void execute(Runnable task) {
            executor.execute(task);
        }

        @Override
        public void finish() {
            // Queued tasks still run; the thread ends after 1000 ms idle, and a later execute
            // starts a new one.
            executor.allowCoreThreadTimeOut(true);
        }
    }
}
