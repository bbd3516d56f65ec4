package defpackage;

/**
 * Takes an error that would otherwise be thrown.
 */
public interface ErrorHandler {
    /**
     * The exception comes here instead of being thrown to the caller.
     */
    void handle(Exception exception);
}
