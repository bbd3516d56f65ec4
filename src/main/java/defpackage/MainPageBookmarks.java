/*
 * Derives the main screen's bookmark state from the shown page's URL and the item store. It also
 * bridges each bookmarks listener to an item-store change listener. A map keeps each bridge, so
 * removeListener can find and unregister the one that addListener registered.
 */
package defpackage;

import java.util.HashMap;
import java.util.Map;

/**
 * The bookmark state of the main screen's page: a web page can be bookmarked, and it is when the
 * bookmarks hold its URL.
 */
public final class MainPageBookmarks implements BookmarkRepository {

    private final ItemStore itemStore;
    private final ViewRenderer viewRenderer;
    private final Map<Listener, ItemStore.ChangeListener> listeners = new HashMap<>();

    public MainPageBookmarks(ItemStore itemStore, ViewRenderer viewRenderer) {
        this.itemStore = itemStore;
        this.viewRenderer = viewRenderer;
    }

    /** Before the bookmarks have loaded, no page counts as bookmarked. */
    @Override
    public State getState() {
        String url = viewRenderer.getUrl();
        // Only http and https URLs count as bookmarkable; a null URL or any other scheme gives
        // false for both values.
        boolean bookmarkable = url != null && (url.startsWith("http://") || url.startsWith("https://"));
        boolean bookmarked = bookmarkable && itemStore.getStatus().isInitialized() && itemStore.containsUrl(url);
        return new State(bookmarked, bookmarkable);
    }

    @Override
    public void addListener(Listener listener) {
        // A repeated add is ignored, so the store never holds two bridges for one listener.
        if (listeners.containsKey(listener)) {
            return;
        }
        ItemStore.ChangeListener changeListener = new ItemStore.ChangeListener() {
            @Override
            public void onItemsChanged() {
                listener.onBookmarksChanged();
            }

            @Override
            public void onChanged(String id) {
                listener.onBookmarksChanged();
            }
        };
        listeners.put(listener, changeListener);
        itemStore.addListener(changeListener);
    }

    @Override
    public void removeListener(Listener listener) {
        // Removing a listener that was never added finds no bridge and does nothing.
        ItemStore.ChangeListener changeListener = listeners.remove(listener);
        if (changeListener != null) {
            itemStore.removeListener(changeListener);
        }
    }
}
