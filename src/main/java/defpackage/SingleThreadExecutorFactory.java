/*
 * Creates an executor with one thread and an unbounded queue. Tasks run one at a time in
 * submission order.
 */
package defpackage;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class SingleThreadExecutorFactory implements ExecutorFactory {
    @Override
    public final ExecutorService newExecutor(ThreadFactory threadFactory, int i) {
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        // With core timeout on, the single thread ends after 60 seconds idle, and a new one is
        // started for the next task.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // Wrapping hides the ThreadPoolExecutor, so callers cannot cast back to it and change the
        // pool's size or timeout.
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }
}
