package defpackage;

/**
 * What a theme view asks of the theme: the colours of a mode, the colours in force now, and the
 * view's attach and detach so it can follow changes. getTheme, getCurrentTheme and
 * getCurrentPickerState are the names some views use for the same questions.
 */
public interface ThemeProvider {

    PickerState getPickerState(ThemeMode themeSelection);

    PickerState getSystemPickerState();

    /**
     * Attach and detach bracket the time a view follows theme changes. Pair each attach with a
     * detach.
     */
    void onAttachedToWindow();

    void onDetachedFromWindow();

    default PickerState getTheme(ThemeMode themeSelection) {
        return getPickerState(themeSelection);
    }

    /**
     * Both current-state aliases return the system picker state, not the state for a chosen mode.
     */
    default PickerState getCurrentTheme() {
        return getSystemPickerState();
    }

    default PickerState getCurrentPickerState() {
        return getSystemPickerState();
    }
}
