package defpackage;

public final class WindowAttachListener2 implements AttachListener {
    private final AttachTarget delegate;

    public WindowAttachListener2(AttachTarget delegate) {
        this.delegate = delegate;
    }

    @Override // defpackage.AttachListener
    public void onAttachedToWindow() {
    }

    @Override // defpackage.AttachListener
    public void onDetachedFromWindow() {
    }
}
