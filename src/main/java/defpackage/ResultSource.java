package defpackage;

/**
 * The outcome of a task: the payload it carries and the error it may end with.
 */
public class ResultSource {
    /**
     * Public and mutable, so any holder may set the payload directly.
     */
    public Object payload;
    private Exception error;

    public void setError(Exception error) {
        this.error = error;
    }
}
