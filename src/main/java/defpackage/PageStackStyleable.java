/*
 * Re-exports the PageStackView styleable array and its two attribute indexes from the app's R
 * class, so other code reads them from here.
 */
package defpackage;

import com.zalnelia.android.browser.R;

/**
 * Styleable attributes of PageStackView.
 */
public final class PageStackStyleable {

    public static final int[] PageStackView = R.styleable.PageStackView;
    public static final int PageStackView_pageStackId = R.styleable.PageStackView_pageStackId;
    public static final int PageStackView_layer = R.styleable.PageStackView_layer;

    private PageStackStyleable() {
    }
}
