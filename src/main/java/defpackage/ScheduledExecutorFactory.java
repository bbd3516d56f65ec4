/*
 * Creates a new single-thread scheduled executor on each call, using a thread factory from the
 * injected provider. It wraps the executor, registers it with ExecutorRegistry and returns it.
 */
package defpackage;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class ScheduledExecutorFactory implements Provider3 {
  private final Factory2 threadFactoryProvider;

  public ScheduledExecutorFactory(Factory2 factory2) {
    this.threadFactoryProvider = factory2;
  }

  @Override
  public final Object createScheduledExecutor() {
    ThreadFactory threadFactory = (ThreadFactory) this.threadFactoryProvider.create();

    ThreadPolicy.allowAll();
    // With a core pool size of 1, scheduled tasks run one at a time. The unconfigurable wrapper
    // hides the pool's configuration setters from callers.
    ScheduledExecutorService newScheduledThreadPool = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, threadFactory));

    ExecutorRegistry.register(newScheduledThreadPool);

    return newScheduledThreadPool;
  }
}
