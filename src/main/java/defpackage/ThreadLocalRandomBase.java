package defpackage;

import java.util.Random;

/**
 * Gives the random number generator of the current thread.
 */
public abstract class ThreadLocalRandomBase {
    /**
     * The result belongs to the calling thread; do not share it across threads.
     */
    public abstract Random getCurrent2();
}
