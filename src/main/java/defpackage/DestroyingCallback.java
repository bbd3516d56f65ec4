/*
 * Destroys the OverlayCallback delivered on success; failures are ignored, and the host argument
 * is not kept.
 */
package defpackage;

final class DestroyingCallback implements ResultListener2 {
    DestroyingCallback(OverlayHost host) {
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onSuccess(Object obj) {
        ((OverlayCallback) obj).destroy();
    }
}
