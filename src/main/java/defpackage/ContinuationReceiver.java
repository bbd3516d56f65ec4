package defpackage;

import android.os.OutcomeReceiver;
import kotlin.coroutines.Continuation;

/**
 * Resumes a coroutine with what an OutcomeReceiver is given: its result, or its error as a failure.
 */
public final class ContinuationReceiver implements OutcomeReceiver<Object, Throwable> {
    private final Continuation continuation;

    public ContinuationReceiver(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResult(Object result) {
        // Passed as is, which resumes the coroutine with it as its value.
        this.continuation.resumeWith(result);
    }

    @Override
    public void onError(Throwable error) {
        // Wrapped as a failure, so the coroutine resumes by throwing the error.
        this.continuation.resumeWith(kotlin.ResultKt.createFailure(error));
    }
}
