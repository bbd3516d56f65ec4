package defpackage;

/**
 * What a bookmark row hands on to its presenter: its bookmark, its touches and clicks, and being
 * attached to and detached from a window.
 */
public interface BookmarkUserAction {

    void setDragCallback(BookmarkView.BookmarkDragListener dragCallback);

    /**
     * Comes with every touch, the release too, so no drag should start here.
     */
    void onTouch();

    void onPrimaryClick();

    void onMoreClick();

    /**
     * True uses up the long click.
     */
    boolean onLongClick();

    void setBookmarkModel(BookmarkViewModel model);

    void onAttachedToWindow();

    void onDetachedFromWindow();
}
