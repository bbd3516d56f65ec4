package defpackage;

/**
 * A menu row as its presenter fills it, and closing the screen when a bookmark opens.
 */
public interface MenuActionView {

    /**
     * Boxed Integer, so a null can be passed in.
     */
    void setIcon(Integer icon);

    void setLabel(String label);

    void close();
}
