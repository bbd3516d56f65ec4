/*
 * UserAction that keeps an AttachTarget but does nothing on either window attach or detach.
 */
package defpackage;

public final class WindowAttachListener2 implements UserAction {
    private final AttachTarget delegate;

    public WindowAttachListener2(AttachTarget delegate) {
        this.delegate = delegate;
    }

    @Override // defpackage.UserAction
    public void onAttachedToWindow() {
    }

    @Override // defpackage.UserAction
    public void onDetachedFromWindow() {
    }
}
