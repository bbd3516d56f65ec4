/*
 * Runnable that logs the stored package name to the AdsDebug message log each time it runs.
 */
package defpackage;

public final class MessageLogTask implements Runnable {
    public final String packageName;

    public MessageLogTask(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public final void run() {
        int state = AdsDebugState.STATE;
        AdsDebug.getInstance().getMessageLog().log(packageName);
    }
}
