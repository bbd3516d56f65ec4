package defpackage;

/**
 * A bookmark row as its presenter fills it: the title and thumbnail, and closing the screen when
 * the bookmark opens.
 */
public interface BookmarkCallbacks {

    void setTitle(String title);

    /**
     * Called before the bookmark's page opens, so the screen closes first.
     */
    void close();

    void setThumbnail(BookmarkThumbnailModel model);
}
