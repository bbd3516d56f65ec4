package defpackage;

import com.zalnelia.android.browser.web_view.WebView;

/**
 * The web view of the main screen and what the app does with it: load in place, or navigate,
 * which opens the page in a floating window when online.
 */
public interface ViewRenderer {

    void clearBrowsingData();

    WebView getView();

    void setVisible(boolean visible);

    boolean canGoBack();

    void reload();

    String getUrl();

    void goBack();

    void load(String url);

    String getTitle();

    void navigate(String link);

    /** open is the name the bookmarks use for navigate. */
    default void open(String url) {
        // Bookmarks take the same path as navigate, floating window included when online.
        navigate(url);
    }

    /** The main screen shows or hides the page it navigates in place. */
    default void setNavigationEnabled(boolean enabled) {
        setVisible(enabled);
    }

    default void clearHistory() {
        // Acts on the web view directly, not through load or navigate.
        getView().clearHistory();
    }

    /** Draws the page again, as after the theme changed. */
    default void render() {
        // invalidate only schedules a redraw; the page is not loaded again.
        getView().invalidate();
    }
}
