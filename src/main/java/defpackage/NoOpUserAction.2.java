package defpackage;

/**
 * Ignores every callback; ProductCardView uses it in edit mode.
 */
public final class NoOpUserAction implements UserAction {

    NoOpUserAction() {}

    @Override
    public void onProductSelected(ProductSlot product) {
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
