package defpackage;

/**
 * Reports an error by its type.
 */
public interface ErrorReporter {
    /**
     * Only the name of the error's type is passed, not the error itself.
     */
    void reportError(String errorType);
}
