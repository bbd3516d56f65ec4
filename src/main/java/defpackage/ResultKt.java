/*
 * Converts between boxed results and completion states: failures become FailedState objects and
 * back again, while success values pass through unchanged or are paired with a formatter.
 */
package defpackage;

public abstract class ResultKt {
    public static final Object resumeWithResult(Object obj, ResumeTarget target) {
        // A FailedState becomes a failure result holding its cause; any other value is boxed as a
        // success.
        if (obj instanceof FailedState) {
            ResultValue.Companion companion = ResultValue.COMPANION;
            obj = FailureFactory.createFailure(((FailedState) obj).cause);
        }
        return ResultValue.box(obj);
    }

    public static final Object failureOrValue(Object obj, CancellableTarget target) {
        Throwable error = ResultValue.exceptionOrNull(obj);
        // A boxed failure is unwrapped into a FailedState with its error; a success value is
        // returned as-is.
        return error != null ? new FailedState(error, false, 2, null) : obj;
    }

    public static final Object wrapWithCaller(Object obj, ValueFormatter valueFormatter) {
        Throwable error = ResultValue.exceptionOrNull(obj);
        if (error == null) {
            if (valueFormatter == null) {
                return obj;
            }
            return new CompletedWithHandler(obj, valueFormatter);
        }
        return new FailedState(error, false, 2, null);
    }

    /**
     * Bit 0 of the mask means the caller omitted the formatter, so it is reset to null; with mask
     * 1 the result is always the plain value or a FailedState, never CompletedWithHandler.
     */
    public static /* synthetic */ Object wrapDefault(Object obj, ValueFormatter valueFormatter, int i, Object obj2) {
        if ((i & 1) != 0) {
            valueFormatter = null;
        }
        return wrapWithCaller(obj, valueFormatter);
    }
}
