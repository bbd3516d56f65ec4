package defpackage;

/**
 * The theme the user picked (light, dark or follow the system), kept across launches.
 * addSelectionListener and SelectionListener are the names the theme manager uses for the same
 * listening.
 */
public interface ThemeManager2 extends InitStateSource {

    ThemeMode getThemeSelection();

    void setThemeSelection(ThemeMode themeSelection);

    void addListener(ThemeListener listener);

    void removeListener(ThemeListener listener);

    /**
     * A SelectionListener is a ThemeListener, so it joins the same list. Remove it with
     * removeListener.
     */
    default void addSelectionListener(SelectionListener listener) {
        addListener(listener);
    }

    interface ThemeListener {

        void onThemeChanged();
    }

    interface SelectionListener extends ThemeListener {

        void onSelectionChanged();

        /**
         * Any theme change reaches a selection listener as onSelectionChanged.
         */
        @Override
        default void onThemeChanged() {
            onSelectionChanged();
        }
    }
}
