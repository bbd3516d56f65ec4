package defpackage;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages the app shows in floating windows.
 */
public interface PageActions extends BrowserLauncher {

    void addPagesListener(PagesListener listener);

    /** Onboarding opens its terms in a window, as a page of its own. */
    @Override
    default void open(String url, boolean fullScreen) {
        // Wraps the URL and flag as a page, so browser opens take the same path as pages.
        open(new PageActionsListener(url, fullScreen));
    }

    /** Each page opens as it comes, so nothing waits to be opened. */
    default void flush() {
    }

    /** Opens the page in a floating window of its own. */
    void open(PageActionsListener page);

    /** The windows open now, oldest first. */
    List<FloatingBrowserView> getFloatingBrowserViews();

    /** Takes the window off the screen. */
    void close(FloatingBrowserView view);

    /*
     * The names the app's callers use for the members above.
     */

    default void enqueue(PageActionsListener page) {
        // enqueue, add, handle and openPage all open the page at once, and none of them queues it.
        open(page);
    }

    default void add(PageActionsListener page) {
        open(page);
    }

    default void handle(PageActionsListener page) {
        open(page);
    }

    default void openPage(PageActionsListener page) {
        open(page);
    }

    /** Closes every window. */
    default void clear() {
        // Walks a copy, so close may change the open windows without disturbing the loop.
        for (FloatingBrowserView view : new ArrayList<>(getFloatingBrowserViews())) {
            close(view);
        }
    }

    default List<FloatingBrowserView> getActions() {
        return getFloatingBrowserViews();
    }

    default void registerPagesListener(PagesListener listener) {
        addPagesListener(listener);
    }

    /** Told when pages open or close, with the pages now open. */
    interface PagesListener {

        /**
         * Raw List, so the page type is not fixed here.
         */
        void onPagesChanged(List pages);
    }

    /**
     * A page to open: its URL, and whether its window fills the screen.
     */
    final class PageActionsListener {

        private final String url;
        private final boolean fullScreen;

        public PageActionsListener(String url, boolean fullScreen) {
            this.url = url;
            this.fullScreen = fullScreen;
        }

        public String getUrl() {
            return url;
        }

        public boolean isFullScreen() {
            return fullScreen;
        }
    }
}
