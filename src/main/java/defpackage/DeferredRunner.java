/*
 * Runnable that forwards run to the target's runDeferred, so that call can go wherever a Runnable
 * is accepted.
 */
package defpackage;

final class DeferredRunner implements Runnable {

    final Tags target;

    DeferredRunner(Tags target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.runDeferred();
    }

}
