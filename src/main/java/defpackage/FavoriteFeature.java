package defpackage;

/**
 * The features a user can pick as a favourite during onboarding.
 */
public enum FavoriteFeature {
    /**
     * The order and names here give each constant's ordinal() and name().
     */
    QUICK_SEARCH,
    EASY_ERASE_HISTORY,
    FLOATING_WINDOW
}
