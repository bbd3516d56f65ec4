package defpackage;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The view holders of the bookmarks list.
 */
public final class BookmarkItems {

    /**
     * Only holds nested types and is never made.
     */
    private BookmarkItems() {
    }

    /** A bookmark's row, which the drag raises while it moves. */
    public static final class Holder extends RecyclerView.ViewHolder {

        /**
         * Kept so the adapter binds the row without casting itemView.
         */
        private final BookmarkView bookmarkView;

        public Holder(BookmarkView bookmarkView) {
            super(bookmarkView);
            this.bookmarkView = bookmarkView;
        }

        public BookmarkView getBookmarkView() {
            return bookmarkView;
        }
    }
}
