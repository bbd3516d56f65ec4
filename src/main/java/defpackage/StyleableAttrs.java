/*
 * Re-exports the generated styleable arrays and attribute indices of the max-width frame and
 * linear layouts; only the frame layout has a min-width index.
 */
package defpackage;

import com.zalnelia.android.browser.R;

/**
 * Styleable attributes of the max-width layouts.
 */
public final class StyleableAttrs {

    public static final int[] FRAME_LAYOUT = R.styleable.MaxWidthFrameLayout;
    /**
     * Valid only as an index into a typed array obtained with FRAME_LAYOUT.
     */
    public static final int FRAME_MAX_WIDTH = R.styleable.MaxWidthFrameLayout_maxWidth;
    public static final int FRAME_MIN_WIDTH = R.styleable.MaxWidthFrameLayout_minWidth;
    public static final int[] LINEAR_LAYOUT = R.styleable.MaxWidthLinearLayout;
    public static final int LINEAR_MAX_WIDTH = R.styleable.MaxWidthLinearLayout_maxWidth;

    private StyleableAttrs() {
    }
}
