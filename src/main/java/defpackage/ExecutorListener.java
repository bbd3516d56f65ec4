/*
 * Forwards successful task results to a completion listener on a given executor. Failed results
 * are dropped; for a success the listener field is checked under the lock, and a
 * CompletionRunnable carrying this object and the task is queued.
 */
package defpackage;

import java.util.concurrent.Executor;

final class ExecutorListener implements ResultCallback6 {
    private final Executor executor;
    private final Object lock = new Object();
    private CompletionListener listener;

    public ExecutorListener(Executor executor, CompletionListener onCompleteListener) {
        this.executor = executor;
        this.listener = onCompleteListener;
    }

    /**
     * Static accessors give other code in the package the listener and the lock that guards it.
     */
    static CompletionListener getListener(ExecutorListener executorListener) {
        return executorListener.listener;
    }

    static Object getLock(ExecutorListener executorListener) {
        return executorListener.lock;
    }

    @Override
    public final void onResult(TaskResult task) {
        if (!task.isSuccessful()) {
            return;
        }
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new CompletionRunnable(this, task));
    }
}
