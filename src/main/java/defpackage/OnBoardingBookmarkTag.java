package defpackage;

/**
 * Singleton that supplies a fixed name through NamedItem.
 */
public final class OnBoardingBookmarkTag implements NamedItem {
    public static final OnBoardingBookmarkTag INSTANCE = new OnBoardingBookmarkTag();

    /**
     * Returned unchanged by getName.
     */
    private static final String NAME = "on_boarding_page_3_bookmark_view";

    private OnBoardingBookmarkTag() {
    }

    @Override
    public String getName() {
        return NAME;
    }
}
