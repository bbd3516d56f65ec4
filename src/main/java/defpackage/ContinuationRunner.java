/*
 * Applies a continuation to the source task and connects the task it returns back to the
 * completion object. A thrown exception fails the result task and a null return goes to onFailure.
 * Otherwise the completion is registered through e, d and a on the default executor.
 */
package defpackage;

import java.util.concurrent.Executor;

final class ContinuationRunner implements Runnable {
    final ContinuationCompletion task;
    final Qc0 continuation;

    ContinuationRunner(ContinuationCompletion completion, Qc0 source) {
        task = completion;
        continuation = source;
    }

    @Override
    public final void run() {
        Qc0 result;
        try {
            result = (Qc0) ContinuationCompletion.getContinuation(task).then(continuation);
        }
        catch(WrappedExecutionException ex) {
            // Unwraps the cause when it is an Exception, so the result task fails with that error
            // rather than with the wrapper.
            Exception e = ex.getCause() instanceof Exception ? (Exception) ex.getCause() : ex;
            ContinuationCompletion.getResultTask(task).setException(e);
            return;
        }
        catch(Exception e) {
            ContinuationCompletion.getResultTask(task).setException(e);
            return;
        }
        if(result == null) {
            task.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }

        Executor executor = CallbackExecutors.DEFAULT;
        result.e(executor, task);
        result.d(executor, task);
        result.a(executor, task);
    }
}
