/*
 * Creates executor services, either as a fixed pool of a given size or from a ThreadFactory plus
 * priority.
 */
package defpackage;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorFactory {

    ExecutorService newFixedPool(int nThreads);

    ExecutorService newExecutor(int poolType, ThreadFactory threadFactory, int priority);

    ExecutorService newPool(ThreadFactory threadFactory, int priority);
}
