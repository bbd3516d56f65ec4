package defpackage;

import java.util.List;

/**
 * The pages the app shows in floating windows.
 */
public interface PageActions {

    void addPagesListener(PagesListener listener);

    /** Told when pages open or close, with the pages now open. */
    interface PagesListener {

        void onPagesChanged(List pages);
    }
}
