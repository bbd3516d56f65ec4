package defpackage;

/**
 * Makes the colours of a theme.
 */
public interface ThemeCreator {

    /**
     * The chosen mode decides which colour set is returned.
     */
    PickerState create(ThemeMode themeSelection);
}
