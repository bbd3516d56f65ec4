/*
 * Contract that runs a Runnable and exposes its time source and executor.
 */
package defpackage;

import java.util.concurrent.Executor;

public interface TaskDispatcher {

  void execute(Runnable runnable);

  TimeSource getTimeSource();

  Executor getExecutor();
}
