package defpackage;

/**
 * What a view hands on to the part that drives it: being attached to and detached from a window.
 */
public interface UserAction {

    void onAttachedToWindow();

    void onDetachedFromWindow();
}
