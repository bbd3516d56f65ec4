/*
 * Runnable that defers a call to initialize on the stored Initializer, using the stored Context
 * and passing null as the second argument.
 */
package defpackage;

import android.content.Context;

public final class DeferredInitTask implements Runnable {
    public final Initializer task;
    public final Context context;

    public DeferredInitTask(Initializer initializer, Context context, String str) {
        this.task = initializer;
        this.context = context;
    }

    @Override
    public final void run() {
        this.task.initialize(this.context, null);
    }
}
