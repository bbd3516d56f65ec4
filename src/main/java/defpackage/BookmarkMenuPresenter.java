/*
 * Keeps a bookmark menu view in step with a progress bar's visibility and with an override store's
 * state. Attaching registers two listeners and pushes the current visibility and item list to the
 * view, and detaching removes those same listeners. Progress bar changes re-read visibility and
 * may re-enable the view, while store changes rebuild the item list. The static forward methods
 * let the anonymous listeners reach private members.
 */
package defpackage;

import java.util.ArrayList;
import java.util.List;

public final class BookmarkMenuPresenter
        implements BookmarkMenuContract
{
    private final ProgressBar progressBar;
    private final ProgressBar.Listener visibilityListener;
    private final OverrideStore overrideStore;
    private final OverrideStore.Listener lifecycleListener;
    private final BookmarkMenuView view;

    public BookmarkMenuPresenter(BookmarkMenuView view, ProgressBar progressBar, OverrideStore overrideStore) {
        this.view = view;
        this.progressBar = progressBar;
        this.overrideStore = overrideStore;
        // Both listeners are built once here, so the instances removed on detach are the same ones
        // added on attach; a fresh instance per attach could never be removed.
        this.visibilityListener = createVisibilityListener();
        this.lifecycleListener = createLifecycleListener();
    }

    /**
     * Visibility changes follow the progress bar. While it is shown the menu is also enabled;
     * either way the menu visibility is re-read.
     */
    private final ProgressBar.Listener createVisibilityListener() {
        return new ProgressBar.Listener() {
            @Override
            public void onVisibilityChanged() {
                if (BookmarkMenuPresenter.forwardIsMenuVisible(BookmarkMenuPresenter.this)) {
                    BookmarkMenuPresenter.getView(BookmarkMenuPresenter.this).setEnabled(true);
                }
                BookmarkMenuPresenter.forwardUpdateVisibility(BookmarkMenuPresenter.this);
            }
        };
    }

    private final OverrideStore.Listener createLifecycleListener() {
        return new OverrideStore.Listener() {
            @Override
            public void onStateChanged() {
                // Runs the interface's default handler before rebuilding the items.
                OverrideStore.Listener.super.onStateChanged();
                BookmarkMenuPresenter.forwardRefreshMenuItems(BookmarkMenuPresenter.this);
            }
        };
    }

    /**
     * Builds a new list on every call. BOOKMARK comes first, but only while the store reports
     * bookmarks enabled; then RELOAD, COPY_URL and SHARE_URL follow in that fixed order, so the
     * list holds three or four items.
     */
    private final List<BookmarkMenuItem> buildMenuItems() {
        List<BookmarkMenuItem> menuItems = new ArrayList<>();
        if (this.overrideStore.isBookmarkEnabled()) {
            menuItems.add(new BookmarkMenuItem(BookmarkMenuItem.Type.BOOKMARK));
        }

        menuItems.add(new BookmarkMenuItem(BookmarkMenuItem.Type.RELOAD));
        menuItems.add(new BookmarkMenuItem(BookmarkMenuItem.Type.COPY_URL));
        menuItems.add(new BookmarkMenuItem(BookmarkMenuItem.Type.SHARE_URL));
        return menuItems;
    }

    private final boolean isMenuVisible()
    {
        // Menu visibility is taken from the progress bar and is not stored in this class.
        return this.progressBar.isVisible();
    }

    private final void refreshAll() {
        this.updateVisibility();
        this.refreshMenuItems();
    }

    private final void refreshMenuItems() {
        this.view.setMenuItems(this.buildMenuItems());
    }

    private final void updateVisibility() {
        this.view.setMenuVisible(this.isMenuVisible());
    }

    // --- BookmarkMenuContract ---

    @Override
    public void onAttachedToWindow() {
        this.progressBar.addListener(this.visibilityListener);
        this.overrideStore.addListener(this.lifecycleListener);
        // Pushes the current visibility and items once on attach. Enabling comes last, so the view
        // always ends attach enabled, whatever the listeners did.
        this.refreshAll();
        this.view.setEnabled(true);
    }

    @Override
    public void onDetachedFromWindow() {
        this.progressBar.removeListener(this.visibilityListener);
        this.overrideStore.removeListener(this.lifecycleListener);
    }

    @Override
    public void hide() {
        this.progressBar.setVisible(false);
    }

    @Override
    public void disable() {
        // Disables the view and hides the bar. The visibility listener enables the view again the
        // next time it fires while the bar is visible.
        this.view.setEnabled(false);
        this.progressBar.setVisible(false);
    }

    public static final boolean forwardIsMenuVisible(BookmarkMenuPresenter j) {
        return j.isMenuVisible();
    }

    public static final void forwardRefreshMenuItems(BookmarkMenuPresenter j) {
        j.refreshMenuItems();
    }

    public static final void forwardUpdateVisibility(BookmarkMenuPresenter j) {
        j.updateVisibility();
    }

    public static final BookmarkMenuView getView(BookmarkMenuPresenter j) {
        return j.view;
    }
}
