/*
 * Runnable whose run only writes a fixed success line to AdLogger.
 */
package defpackage;

public final class PingRunnable implements Runnable {
    @Override
    public final void run() {
        AdLogger.log("Pinged SB successfully.");
    }
}
