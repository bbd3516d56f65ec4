package defpackage;

/**
 * Wraps a task's result.
 */
public final class ResultWrapper {
    /**
     * The field is final, but the wrapped object itself may still change.
     */
    public final Object value;

    public ResultWrapper(Object value) {
        this.value = value;
    }
}
