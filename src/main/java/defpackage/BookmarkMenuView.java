package defpackage;

import java.util.List;

/**
 * A floating window's page menu as its presenter drives it.
 */
public interface BookmarkMenuView {

    void setEnabled(boolean enabled);

    void setMenuVisible(boolean visible);

    /**
     * Replaces the popup's rows. Each row acts on the window's page.
     */
    void setMenuItems(List<BookmarkMenuItem> items);
}
