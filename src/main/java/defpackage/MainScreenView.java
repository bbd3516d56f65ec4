package defpackage;

import android.content.Context;

/**
 * The main screen as its presenter drives it.
 */
public interface MainScreenView {

    Context getContext();

    void finish();

    /** Opens the URL for the user, past the main screen. */
    void loadUrl(String url);

    void clearWebView();

    boolean isWebViewFocused();

    void setWebViewVisible(boolean visible);

    void setBackgroundVisible(boolean visible);

    /**
     * As with Android's view alpha, 0 is transparent and 1 is opaque.
     */
    void setOverlayAlpha(float alpha);

    void setOverlayOpaque();

    void setOnBoardingVisible(boolean visible);

    void setLifecycleViewVisible(boolean visible);

    /**
     * The bookmark button's four flags come in one call, so it is never updated from half of them.
     */
    void setBookmarkState(boolean pageShown, boolean bookmarked, boolean animate, boolean bookmarkable);

    void setBackButtonEnabled(boolean enabled);

    /**
     * A colour int, not a resource id.
     */
    void setToolbarBackground(int color);

    void setToolbarText(int color);

    void setStatusBar(int color);

    void setProgressColor(int color, ThemeMode mode);

    void setIconColor(int color, ThemeMode mode);
}
