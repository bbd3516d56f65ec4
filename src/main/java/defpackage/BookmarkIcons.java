package defpackage;

/**
 * The thumbnail drawables of the default bookmarks; where a site's icon does not show on both
 * themes it has a light and a dark one. The app's own drawables are not in res yet, so each is 0
 * (no drawable, the thumbnail shows none) until they come in and these point at R.drawable.
 */
public final class BookmarkIcons {

    /**
     * Each stays 0 until it is set to a drawable id. A 0 thumbnail shows nothing.
     */
    public static int first = 0;
    public static int second = 0;
    /**
     * A light and dark pair: the theme picks one, because one icon does not show on both.
     */
    public static int thirdLight = 0;
    public static int thirdDark = 0;
    public static int fourth = 0;
    public static int fifth = 0;
    public static int sixthLight = 0;
    public static int sixthDark = 0;
    public static int seventh = 0;
    public static int eighth = 0;
    public static int ninth = 0;
    public static int tenth = 0;
    public static int eleventhLight = 0;
    public static int eleventhDark = 0;

    private BookmarkIcons() {
    }
}
