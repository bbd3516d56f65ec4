package defpackage;

/**
 * Whether the page the main screen shows can be and is bookmarked, and a listener for when the
 * bookmarks change.
 */
public interface BookmarkRepository {

    State getState();

    void addListener(Listener listener);

    void removeListener(Listener listener);

    interface Listener {

        void onBookmarksChanged();
    }

    /**
     * A snapshot with no link to the store. Read it again after onBookmarksChanged.
     */
    final class State {

        private final boolean bookmarked;
        private final boolean bookmarkable;

        public State(boolean bookmarked, boolean bookmarkable) {
            this.bookmarked = bookmarked;
            this.bookmarkable = bookmarkable;
        }

        public boolean isBookmarked() {
            return bookmarked;
        }

        public boolean isBookmarkable() {
            return bookmarkable;
        }
    }
}
