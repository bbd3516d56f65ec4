package defpackage;

/**
 * The last row of a list screen; it keeps the list's end clear of the navigation bar.
 */
public final class FooterItem {

    public static final FooterItem INSTANCE = new FooterItem();

    private FooterItem() {
    }

    @Override
    public String toString() {
        // A fixed name, as the singleton has no state to show.
        return "FooterItem";
    }
}
