package defpackage;

/**
 * What a view hands on to the part that drives it: being attached to and detached from a window,
 * its close cross or itself being clicked, and a product being picked.
 */
public interface UserAction {

    void onAttachedToWindow();

    void onDetachedFromWindow();

    /**
     * The optional events do nothing by default; only attach and detach must be implemented.
     */
    default void onCrossClicked() {
    }

    default void onClick() {
    }

    default void onProductSelected(ProductSlot product) {
    }
}
