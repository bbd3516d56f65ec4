package defpackage;

/**
 * A bookmark's thumbnail: its site's icon, null when it has none.
 */
public final class BookmarkThumbnailModel {

    /**
     * Boxed so that null can mean no icon.
     */
    private final Integer icon;

    public BookmarkThumbnailModel(Integer icon) {
        this.icon = icon;
    }

    public Integer getIcon() {
        return icon;
    }
}
