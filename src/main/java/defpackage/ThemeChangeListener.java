package defpackage;

/**
 * Told when the theme in force changes, and once when the view attaches.
 */
public interface ThemeChangeListener {

    /**
     * It is also called once on attach, so a listener can apply the current theme there.
     */
    void onThemeChanged();
}
