package defpackage;

import java.util.List;

/**
 * The settings screen as its presenter drives it: the entries it lists, the window's and the
 * system bars' colours, and closing.
 */
public interface MainView {

    /**
     * A raw list, so the entries' type is not checked here.
     */
    void showEntries(List entries);

    /** The window's colour, behind the list. */
    void setPickerType(int color);

    /** The status bar's colour, and dark icons on it when light is true. */
    void setStartValue(int barColor, boolean light);

    /** The navigation bar's colour, and dark icons on it when light is true. */
    void setEndValue(int barColor, boolean light);

    void close();
}
