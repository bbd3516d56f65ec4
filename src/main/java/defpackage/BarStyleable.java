/*
 * Holds BarView's styleable array and the indices of its four size attributes: a width and a
 * height for portrait, and another pair for landscape.
 */
package defpackage;

import com.zalnelia.android.browser.R;

/**
 * Styleable attributes of BarView: the content size per orientation.
 */
public final class BarStyleable {

    public static final int[] BAR_VIEW = R.styleable.BarView;
    public static final int PORTRAIT_WIDTH = R.styleable.BarView_portraitWidth;
    public static final int PORTRAIT_HEIGHT = R.styleable.BarView_portraitHeight;
    public static final int LANDSCAPE_WIDTH = R.styleable.BarView_landscapeWidth;
    public static final int LANDSCAPE_HEIGHT = R.styleable.BarView_landscapeHeight;

    private BarStyleable() {
    }
}
