package defpackage;

/**
 * Holds work to run later.
 */
public interface Tags {
    /**
     * Runs the work held so far.
     */
    void runDeferred();
}
