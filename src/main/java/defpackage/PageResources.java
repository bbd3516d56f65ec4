package defpackage;

import com.zalnelia.android.sdk.view_page_stack.Page;

/**
 * Makes the onboarding's pages from their keys.
 */
public interface PageResources {

    /**
     * Onboarding passes its PageKey values, which are NamedItems.
     */
    Page createPage(NamedItem key);
}
