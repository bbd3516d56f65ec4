/*
 * Runnable whose run method does nothing, usable wherever a callback is required.
 */
package defpackage;

public final class NoOpListener implements Runnable {
    @Override
    public final void run() {
    }
}
