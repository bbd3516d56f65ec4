package defpackage;

/**
 * What the bookmark row menu hands on to its presenter.
 */
public interface MenuContract {

    void dismiss();

    void hide();

    /**
     * Paired with onDetachedFromWindow; whatever one starts, the other must stop.
     */
    void onAttachedToWindow();

    void onDetachedFromWindow();
}
