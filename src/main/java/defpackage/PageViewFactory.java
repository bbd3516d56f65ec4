package defpackage;

import android.view.View;

import com.zalnelia.android.sdk.view_page_stack.Page;

/**
 * Makes the view of a page by asking each added delegate in turn.
 */
public interface PageViewFactory extends PageCreatorManager {

    View findViewForPage(Page page);

    void addDelegate(Delegate delegate);

    @Override
    default View createView(Page page) {
        return findViewForPage(page);
    }

    /**
     * Makes the view of the pages it knows, and null for the others.
     */
    interface Delegate {

        /**
         * Returning null leaves the page to the delegates after this one.
         */
        View createView(Page page);
    }
}
