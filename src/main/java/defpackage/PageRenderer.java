/*
 * Contract for binding page data to a container view and reading that data back from the view.
 */
package defpackage;

import android.view.View;

public interface PageRenderer {
    void bindPage(View pageContainer, FlagJson pageData, ViewBinder2 viewEvent, boolean isExit, boolean preview);

    FlagJson getPageData(View pageContainer);
}
