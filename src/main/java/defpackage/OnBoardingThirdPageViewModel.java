package defpackage;

/**
 * The view model of onboarding's third page, its bookmarks; a singleton that supplies a fixed name
 * through NamedItem.
 */
public final class OnBoardingThirdPageViewModel implements NamedItem {
    /**
     * The only instance, since the constructor is private.
     */
    public static final OnBoardingThirdPageViewModel INSTANCE = new OnBoardingThirdPageViewModel();

    /**
     * Returned unchanged by getName.
     */
    private static final String NAME = "on_boarding_page_3_bookmark_view";

    private OnBoardingThirdPageViewModel() {
    }

    @Override
    public String getName() {
        // The same name every time, so every third page shares one key.
        return NAME;
    }
}
