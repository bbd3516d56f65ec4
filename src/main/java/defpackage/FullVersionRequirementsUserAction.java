package defpackage;

/**
 * What the full-version overlay over a floating window's page tells its presenter.
 */
public interface FullVersionRequirementsUserAction {

    void onAttachedToWindow();

    /**
     * Comes after onAttachedToWindow, when the overlay leaves its window.
     */
    void onDetachedFromWindow();
}
