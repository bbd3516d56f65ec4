/*
 * Keeps a menu view in step with a selection store. While a selection exists, each store change
 * rebuilds the menu items for the selected id and makes the menu visible. When the selection is
 * gone, the presenter only reports that no selection exists. onAttachedToWindow registers the
 * listener and pushes the current state, and onDetachedFromWindow unregisters it. dismiss and hide
 * both clear the selection in the store.
 */
package defpackage;

import java.util.ArrayList;
import java.util.List;

public final class BookmarkMenuPresenter2
implements MenuContract {
    private final MenuView view;
    private final SelectionStore store;
    private final SelectionStore.SelectionListener listener;

    public BookmarkMenuPresenter2(MenuView view, SelectionStore store) {
        this.view = view;
        this.store = store;
        this.listener = this.createMenuListener();
    }

    /**
     * These static accessors let the anonymous listener reach the presenter's private state.
     */
    public static final boolean isSelectionActive(BookmarkMenuPresenter2 $this) {
        return $this.hasSelection();
    }

    public static final MenuView getPresenterCallback(BookmarkMenuPresenter2 $this) {
        return $this.view;
    }

    public static final void onClose(BookmarkMenuPresenter2 $this) {
        $this.notifyUpdate();
    }

    private final String getSelectedId() {
        Selection selection = this.store.getSelection();
        return selection == null ? null : selection.getId();
    }

    private final SelectionStore.SelectionListener createMenuListener() {
        return new SelectionStore.SelectionListener(){

            @Override
            public void onSelectionChanged() {
                // The items are set before the menu is made visible, so it never shows with stale
                // items.
                if (BookmarkMenuPresenter2.isSelectionActive(BookmarkMenuPresenter2.this)) {
                    BookmarkMenuPresenter2.this.updateMenu();
                    BookmarkMenuPresenter2.getPresenterCallback(BookmarkMenuPresenter2.this).setVisible(true);
                } else {
                    // With no selection, only setHasSelection(false) is sent; visibility and items
                    // stay as they were.
                    BookmarkMenuPresenter2.onClose(BookmarkMenuPresenter2.this);
                }
            }
        };
    }

    private final boolean hasSelection() {
        return this.store.getSelection() != null;
    }

    /**
     * Returns an empty list when nothing is selected. Otherwise it makes one item per action in a
     * fixed order, all sharing the id; id "b1" gives (b1,OPEN), (b1,RENAME), (b1,EDIT_URL),
     * (b1,DELETE).
     */
    private final List buildMenuItems() {
        String id = this.getSelectedId();
        if (id == null) {
            return CollectionUtils.emptyList();
        }
        Iterable actions = (Iterable)CollectionUtils.listOf(new BookmarkMenuItem.Action[]{BookmarkMenuItem.Action.OPEN, BookmarkMenuItem.Action.RENAME, BookmarkMenuItem.Action.EDIT_URL, BookmarkMenuItem.Action.DELETE});
        // The size passed here is only a capacity hint for the list.
        ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(actions, 10));
        for (BookmarkMenuItem.Action action : (Iterable<BookmarkMenuItem.Action>)actions) {
            list.add(new BookmarkMenuItem(id, action));
        }
        return list;
    }

    private final void notifyUpdate() {
        this.view.setHasSelection(this.hasSelection());
    }

    private final void updateAll() {
        this.notifyUpdate();
        this.updateMenu();
    }

    private final void updateMenu() {
        this.view.setItems(this.buildMenuItems());
    }

    @Override
    public void dismiss() {
        this.store.setSelection(null);
    }

    @Override
    public void hide() {
        // Unlike dismiss, hide also hides the view before it clears the selection.
        this.view.setVisible(false);
        this.store.setSelection(null);
    }

    @Override
    public void onAttachedToWindow() {
        // The listener is registered before the first full update, so a change made right after
        // attaching still reaches the presenter.
        this.store.addListener(this.listener);
        this.updateAll();
        this.view.setVisible(true);
    }

    @Override
    public void onDetachedFromWindow() {
        // This must be paired with onAttachedToWindow, otherwise the store keeps a reference to
        // this presenter and keeps calling it.
        this.store.removeListener(this.listener);
    }

}
