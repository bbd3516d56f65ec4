package defpackage;

/**
 * What a view hands on to the part that drives it: being attached to and detached from a window,
 * and its close cross being clicked.
 */
public interface UserAction {

    void onAttachedToWindow();

    void onDetachedFromWindow();

    default void onCrossClicked() {
    }
}
