package defpackage;

/**
 * What the bookmarks button does.
 */
public interface BookmarkAction {

    /**
     * Runs when the bookmarks button is clicked, through BookmarkLayoutUserAction.
     */
    void openBookmarks();
}
