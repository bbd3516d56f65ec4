/*
 * Hands a callback to a target object exactly once and then removes itself from the owning
 * client's proxy collection. The target is read and cleared under this object's lock, delivery
 * itself runs unlocked, and a proxy that is notified a second time only logs a warning. Subclasses
 * supply deliverCallback, plus onFailed, which this class never calls.
 */
package defpackage;

import android.util.Log;

public abstract class ListenerProxy {
    /**
     * Set to null by clearTarget, after which notifyCallback skips delivery but still marks the
     * proxy delivered and unregisters it.
     */
    private Object target;

    /**
     * Becomes true after the first notifyCallback and is never reset, so any later call logs a
     * reuse warning.
     */
    private boolean delivered = false;
    final GmsClientBase client;

    public ListenerProxy(GmsClientBase client, Object target) {
        this.client = client;
        this.target = target;
    }

    protected abstract void deliverCallback(Object obj);

    protected abstract void onFailed();

    public final void notifyCallback() {
        Object currentTarget;
        synchronized (this) {
            currentTarget = this.target;
            if (this.delivered) {
                Log.w("GmsClient", "Callback proxy " + toString() + " being reused. This is not safe.");
            }
        }
        if (currentTarget != null) {
            // Runs outside the lock, so the subclass callback never executes while this proxy's
            // monitor is held.
            deliverCallback(currentTarget);
        }
        synchronized (this) {
            this.delivered = true;
        }
        // Unregistering clears the target, so a repeated notifyCallback logs the warning and
        // delivers nothing.
        unregister();
    }

    public final void clearTarget() {
        synchronized (this) {
            this.target = null;
        }
    }

    public final void unregister() {
        clearTarget();
        // Locks the client's proxy collection itself, so this removal is serialized with any other
        // code that synchronizes on that collection.
        synchronized (GmsClientBase.getCallbackProxies(this.client)) {
            GmsClientBase.getCallbackProxies(this.client).remove(this);
        }
    }
}
