/*
 * Forwards tasks to a delegate executor. If the delegate rejects a task, the
 * RejectedExecutionException goes to the error handler instead of reaching the caller. Any other
 * exception still propagates.
 */
package defpackage;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

final class FallbackExecutor implements Executor {

  final Executor delegate;
  final ErrorHandler errorHandler;

  FallbackExecutor(Executor delegate, ErrorHandler errorHandler) {
    this.delegate = delegate;
    this.errorHandler = errorHandler;
  }

  @Override
  public final void execute(Runnable runnable) {
    try {
      delegate.execute(runnable);
    } catch (RejectedExecutionException e) {
      errorHandler.handle(e);
    }
  }
}
