package defpackage;

import java.util.concurrent.Executor;

/**
 * A pending result that runs listeners once it is done.
 */
public interface AdRequestHolder {
    /**
     * The listener runs on the given executor once the result is done.
     */
    void addListener(Runnable listener, Executor executor);
}
