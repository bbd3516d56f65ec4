package defpackage;

/**
 * The key of the onboarding page that follows the terms.
 */
public final class MainPageKey implements PageKey {

    public static final MainPageKey INSTANCE = new MainPageKey();

    private MainPageKey() {
    }

    @Override
    public String getName() {
        return "main";
    }
}
