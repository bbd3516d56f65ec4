/*
 * A CoroutineTask that holds a continuation built from the callback and itself, and launches it
 * cancellably on start.
 */
package defpackage;

final class BoundTask extends CoroutineTask {

    private final Continuation binding;

    public BoundTask(CoroutineContext context, CompletionCallback callback) {
        super(context, false);
        this.binding = CoroutineFactory.create(callback, this, this);
    }

    @Override
    protected void onStart() {
        // Runs only when the task starts, so the continuation made in the constructor is launched
        // no earlier than that.
        CoroutineLauncher.startCancellable(this.binding, this);
    }
}
