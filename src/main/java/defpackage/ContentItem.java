package defpackage;

/**
 * One bookmark: its id, title, url, when it was made, and the thumbnail drawables for the light
 * and dark themes (null when the url has no icon of its own).
 */
public final class ContentItem {

    private final String id;
    private final String title;
    private final String url;
    private final long timestamp;
    private final Integer lightIcon;
    private final Integer darkIcon;

    /**
     * Fields are stored as given; nothing is checked for null here.
     */
    public ContentItem(String id, String title, String url, long timestamp, Integer lightIcon, Integer darkIcon) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.timestamp = timestamp;
        this.lightIcon = lightIcon;
        this.darkIcon = darkIcon;
    }

    /**
     * Kotlin's copy$default: bit i of the mask set keeps the i-th field (id, title, url,
     * timestamp, light icon, dark icon) of the item instead of the argument.
     */
    public static ContentItem copy(ContentItem item, String id, String title, String url, long timestamp,
            Integer lightIcon, Integer darkIcon, int mask, Object marker) {
        // With mask 62 only the id is taken from the arguments; every other field is the item's.
        return new ContentItem(
                (mask & 1) != 0 ? item.id : id,
                (mask & 2) != 0 ? item.title : title,
                (mask & 4) != 0 ? item.url : url,
                (mask & 8) != 0 ? item.timestamp : timestamp,
                (mask & 16) != 0 ? item.lightIcon : lightIcon,
                (mask & 32) != 0 ? item.darkIcon : darkIcon);
    }

    public String getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUrl() {
        return this.url;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public Integer getLightIcon() {
        return this.lightIcon;
    }

    public Integer getDarkIcon() {
        return this.darkIcon;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so no subclass instance can match.
        if (!(other instanceof ContentItem)) return false;

        ContentItem item = (ContentItem) other;
        // Icons may be null, so they are compared null-safely; the timestamp by value.
        return Checks.isEqual(this.id, item.id)
                && Checks.isEqual(this.title, item.title)
                && Checks.isEqual(this.url, item.url)
                && this.timestamp == item.timestamp
                && Checks.isEqual(this.lightIcon, item.lightIcon)
                && Checks.isEqual(this.darkIcon, item.darkIcon);
    }

    @Override
    public int hashCode() {
        // id, title and url must not be null here, or hashCode throws.
        int result = this.id.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.url.hashCode();
        result = result * 31 + Long.hashCode(this.timestamp);
        // A null icon adds 0, so null and an icon id of 0 hash alike but are not equal.
        result = result * 31 + (this.lightIcon == null ? 0 : this.lightIcon.hashCode());
        return result * 31 + (this.darkIcon == null ? 0 : this.darkIcon.hashCode());
    }

    @Override
    public String toString() {
        // Prints the class as Bookmark, with the bookmark field names.
        return "Bookmark(id=" + this.id + ", title=" + this.title + ", url=" + this.url + ", timestampMs="
                + this.timestamp + ", drawableResThemeLight=" + this.lightIcon + ", drawableResThemeDark="
                + this.darkIcon + ")";
    }
}
