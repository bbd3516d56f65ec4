package defpackage;

/**
 * Gives the store of the theme the user picked.
 */
public interface ThemeManager2Provider {

    /**
     * Gives the stored choice of light, dark or system theme.
     */
    ThemeManager2 getThemeManager2();
}
