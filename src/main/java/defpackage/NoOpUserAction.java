package defpackage;

/**
 * Used in edit mode so that attach and detach have no effect.
 */
public final class NoOpUserAction implements UserAction {

    NoOpUserAction() {
    }

    @Override
    public void onAttachedToWindow() {
    }

    @Override
    public void onDetachedFromWindow() {
    }
}
