package defpackage;

/**
 * Listener for title events, release, and result state changes.
 */
public interface ResultListener3 {
    void onEvent(ProductCardView.TitleListener titleListener);

    void onRelease();

    void onStateChanged(ResultState resultState);
}
