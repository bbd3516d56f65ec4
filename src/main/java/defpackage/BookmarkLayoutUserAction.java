package defpackage;

/**
 * The bookmarks button's user action: a click opens the bookmarks. BookmarkLayout names it
 * BookmarkUserAction, which is the bookmark row's action here.
 */
public final class BookmarkLayoutUserAction implements UserAction {

    private final BookmarkAction action;

    public BookmarkLayoutUserAction(BookmarkAction action) {
        this.action = action;
    }

    @Override
    public void onClick() {
        action.openBookmarks();
    }

    /**
     * The button follows nothing while attached, so attaching and detaching do nothing.
     */
    @Override
    public void onAttachedToWindow() {
    }

    @Override
    public void onDetachedFromWindow() {
    }
}
