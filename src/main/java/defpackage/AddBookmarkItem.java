package defpackage;

/**
 * The item that ends the bookmarks list, after the bookmarks' rows.
 */
public final class AddBookmarkItem {

    /**
     * One shared instance; with no equals of its own, it compares by identity.
     */
    public static final AddBookmarkItem INSTANCE = new AddBookmarkItem();

    private AddBookmarkItem() {
    }
}
