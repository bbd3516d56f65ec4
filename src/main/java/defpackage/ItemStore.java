package defpackage;

import java.util.List;

/**
 * The user's bookmarks, kept in the order the list shows them. It initializes once, as the
 * launch's other stores do, and refuses changes before initialize. Callers reach some members
 * under other names: the defaults below hand each on to the store's own.
 */
public interface ItemStore extends InitStateSource {

    /** The ids of the stored bookmarks, in list order. */
    List getOrder();

    /** The ids of the default bookmarks. */
    List getEntryKeys();

    /** The stored bookmark of the id, else the default of that id, else null. */
    ContentItem findById(String id);

    boolean containsId(String id);

    boolean containsUrl(String url);

    /** Stores a bookmark of the url at the end; a default of the same url is reused. */
    void addBookmark(String title, String url);

    void removeBookmark(String id);

    void moveBookmark(int fromIndex, int toIndex);

    void updateTitle(String id, String title);

    void updateUrl(String id, String url);

    void addListener(ChangeListener listener);

    void removeListener(ChangeListener listener);

    /**
     * getItems, getIds and getOrder all return the same list of ids, not items.
     */
    default List getItems() {
        return getOrder();
    }

    default List getIds() {
        return getOrder();
    }

    /**
     * getItem and findItem fall back to a default bookmark, as findById does.
     */
    default ContentItem getItem(String id) {
        return findById(id);
    }

    default ContentItem findItem(String id) {
        return findById(id);
    }

    default void add(String title, String url) {
        addBookmark(title, url);
    }

    /**
     * remove and delete are the same call.
     */
    default void remove(String id) {
        removeBookmark(id);
    }

    default void delete(String id) {
        removeBookmark(id);
    }

    default void move(int fromIndex, int toIndex) {
        moveBookmark(fromIndex, toIndex);
    }

    default void rename(String id, String title) {
        updateTitle(id, title);
    }

    default void addChangeListener(ChangeListener listener) {
        addListener(listener);
    }

    default void removeChangeListener(ChangeListener listener) {
        removeListener(listener);
    }

    /**
     * Told when the list changes (added, removed, moved) or when one bookmark changes. A class,
     * for listeners override only what they need and call super; onChanged is the name a single
     * bookmark's watcher uses.
     */
    abstract class ChangeListener {

        /**
         * Does nothing unless overridden.
         */
        public void onItemsChanged() {
        }

        /**
         * Hands on to onChanged. A subclass that overrides this without calling super cuts
         * onChanged off.
         */
        public void onItemChanged(String id) {
            onChanged(id);
        }

        public void onChanged(String id) {
        }
    }
}
