/*
 * Abstract base that forwards addListener to the holder returned by the subclass's delegate
 * method.
 */
package defpackage;

import java.util.concurrent.Executor;

public abstract class DelegatingExecutor extends DelegatingFutureBase implements AdRequestHolder {
    protected DelegatingExecutor() {
    }

    protected abstract AdRequestHolder delegate();


    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        // delegate() is called anew on every call.
        delegate().addListener(runnable, executor);
    }
}
