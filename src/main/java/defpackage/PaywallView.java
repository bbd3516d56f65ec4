package defpackage;

import java.util.List;

/**
 * The paywall as its presenter drives it: its rows, its shape and its closing.
 */
public interface PaywallView {

    /**
     * Raw List, so the row types are not fixed by this interface.
     */
    void showItems(List items);

    boolean isTallLayout();

    void close();
}
