package defpackage;

import java.util.List;

/**
 * The bookmark row menu as its presenter shows it: its rows, and whether it shows.
 */
public interface MenuView {

    void setVisible(boolean visible);

    void setHasSelection(boolean hasSelection);

    /**
     * A raw list, so the rows' type is not checked here.
     */
    void setItems(List items);
}
