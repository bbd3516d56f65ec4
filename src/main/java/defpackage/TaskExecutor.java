package defpackage;

/**
 * Runs work off the main thread, in order. A feature reads its stored state through one while it
 * initializes, and says when that start-up work is done: finish, flush, release and start are the
 * names the features use for it.
 */
public interface TaskExecutor {

    /**
     * Tasks run in the order they are given, off the main thread.
     */
    void execute(Runnable task);

    /** The start-up work is done; the worker's thread may end once it is idle. */
    void finish();

    /**
     * post, flush, release and start only forward to execute or finish. Override those two
     * methods, not the aliases.
     */
    default void post(Runnable task) {
        execute(task);
    }

    default void flush() {
        finish();
    }

    default void release() {
        finish();
    }

    default void start() {
        finish();
    }
}
