package defpackage;

/**
 * A toolbar button as its handler drives it: the window's page it acts on, what it does to the
 * window, and the label and icon it shows.
 */
public interface ToolbarActionView {

    /**
     * The window's current page, which the toolbar's actions act on.
     */
    String getUrl();

    String getTitle();

    void reload();

    void enterFullscreen();

    void collapse();

    void close();

    /**
     * The handler sets the label and icon the button shows.
     */
    void setLabel(String label);

    /** The drawable, or null for none. */
    void setIcon(Integer icon);
}
