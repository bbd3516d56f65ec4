/*
 * Completion listener that ignores every reported argument and calls finish on the stored
 * PendingTask.
 */
package defpackage;

public final class ForwardingCallback2 implements CompletionListener {
    public final PendingTask target;

    public ForwardingCallback2(PendingTask target) {
        this.target = target;
    }

    @Override
    public final void onComplete(boolean z, int i, String str, String extra) {
        this.target.finish();
    }
}
