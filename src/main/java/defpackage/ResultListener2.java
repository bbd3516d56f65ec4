package defpackage;

/**
 * Told how an asynchronous task ended: with its result or with what it failed with.
 */
public interface ResultListener2 {
    void onSuccess(Object result);

    /**
     * Called instead of onSuccess when the task ended with a throwable.
     */
    void onFailure(Throwable throwable);
}
