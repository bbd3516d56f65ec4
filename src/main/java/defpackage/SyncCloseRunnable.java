/*
 * Runnable that, while holding the owner's lock, closes the owner's closer if one is set. The null
 * check and the close share one synchronized block.
 */
package defpackage;

final class SyncCloseRunnable
implements Runnable {
    final ConnectionHolder owner;

    SyncCloseRunnable(ConnectionHolder holder) {
        this.owner = holder;
    }

    @Override
    public final void run() {
        Object lock = ConnectionHolder.lock(this.owner);
        synchronized (lock) {
            ConnectionHolder connectionSync = this.owner;
            if (ConnectionHolder.getCloser(connectionSync) != null) {
                ConnectionHolder.getCloser(connectionSync).close();
            }
        }
    }
}
