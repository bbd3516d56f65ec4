package defpackage;

/**
 * A floating window's page menu as its view drives it: it follows the menu's popup while
 * attached, and a row it runs disables it and closes the popup.
 */
public interface BookmarkMenuContract {

    /**
     * Starts following the menu's popup, and detaching stops it.
     */
    void onAttachedToWindow();

    void onDetachedFromWindow();

    void hide();

    void disable();
}
