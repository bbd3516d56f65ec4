package defpackage;

/**
 * The app's theme manager as the theme views see it: the colours of each mode, the mode in force
 * and a listener for changes.
 */
public interface LifecycleHost {

    PickerState getCurrentTheme();

    /**
     * The colours of the given mode, whether or not that mode is in force.
     */
    PickerState getTheme(ThemeMode themeSelection);

    void addListener(LifecycleCallback listener);

    void removeListener(LifecycleCallback listener);

    interface LifecycleCallback {

        void onThemeChanged();
    }
}
