package defpackage;

import android.view.View;

import com.zalnelia.android.sdk.view_page_stack.Page;

/**
 * Makes the view that shows a page.
 */
public interface PageCreatorManager {

    /**
     * Through PageViewFactory this is findViewForPage, whose delegates give null for pages they do
     * not know.
     */
    View createView(Page page);
}
