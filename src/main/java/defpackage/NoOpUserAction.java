package defpackage;

/**
 * Ignores every callback, so that attach and detach have no effect; ProductCardView and
 * BookmarkLayout use it in edit mode.
 */
public final class NoOpUserAction implements UserAction {

    NoOpUserAction() {}

    @Override
    public void onProductSelected(ProductSlot product) {
        // No-op
    }

    @Override
    public void onClick() {
        // No-op
    }

    @Override
    public void onAttachedToWindow() {
        // No-op
    }

    @Override
    public void onDetachedFromWindow() {
        // No-op
    }
}
