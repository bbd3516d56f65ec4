/*
 * Keeps an optional handle and disposes the handle's target on release. Calling release before any
 * handle has been set does nothing.
 */
package defpackage;

public final class NullableHandleHolder {
    private HandleHolder handle = null;

    public final void release() {
        HandleHolder handle = this.handle;
        if (handle != null) {
            handle.target.dispose();
        }
    }

    public final void setHandle(HandleHolder handle) {
        this.handle = handle;
    }
}
