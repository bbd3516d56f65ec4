/*
 * Forwards a finished task's outcome to a settable future: cancellation cancels it, success sets
 * the result, and failure sets the exception.
 */
package defpackage;

/**
 * Passes the outcome of a finished task on to a future.
 */
public final class TaskCompletionAdapter
        implements TaskCompleteListener {
    public final SettableTaskFuture completer;

    public TaskCompletionAdapter(SettableTaskFuture completer) {
        this.completer = completer;
    }

    @Override
    public final void onComplete(PendingTask task) {
        SettableTaskFuture completer = this.completer;
        // Cancellation is checked first, so a canceled task never delivers a result. cancel(false)
        // does not request an interrupt.
        if (task.isCanceled()) {
            completer.cancel(false);
        } else if (task.isSuccessful()) {
            completer.set(task.getResult());
        } else {
            Exception exception = task.getException();
            if (exception == null) {
                // A failed task must carry an exception. If it does not, this throws and the
                // future is left incomplete.
                throw new IllegalStateException();
            }
            completer.setException(exception);
        }
    }
}
