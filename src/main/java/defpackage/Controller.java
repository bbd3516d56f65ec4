package defpackage;

import java.util.ArrayList;
import java.util.List;

/**
 * The host of the pages shown in floating windows.
 */
public final class Controller implements PageActions {

    private final List<PagesListener> pagesListeners = new ArrayList<>();
    private final List<PageActionsListener> pages = new ArrayList<>();

    Controller() {
    }

    @Override
    public void addPagesListener(PagesListener listener) {
        if (!pagesListeners.contains(listener)) {
            pagesListeners.add(listener);
        }
    }

    @Override
    public void open(PageActionsListener page) {
        pages.add(page);
        for (PagesListener listener : new ArrayList<>(pagesListeners)) {
            listener.onPagesChanged(new ArrayList<>(pages));
        }
    }
}
