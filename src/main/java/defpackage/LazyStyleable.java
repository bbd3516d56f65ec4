package defpackage;

import com.zalnelia.android.browser.R;

/**
 * Styleable attributes of LazyFrameLayout: the layout to inflate and the ids given to its
 * container and its root.
 */
public final class LazyStyleable {

    public static final int[] LAZY_FRAME_LAYOUT = R.styleable.LazyFrameLayout;
    /**
     * These are indices into LAZY_FRAME_LAYOUT, for reading a TypedArray obtained with that array.
     */
    public static final int LAYOUT_RES = R.styleable.LazyFrameLayout_lazyLayout;
    public static final int LAYOUT_RES_ID = R.styleable.LazyFrameLayout_lazyLayoutId;
    public static final int LAYOUT_RES_ID_SUB = R.styleable.LazyFrameLayout_lazyLayoutSubId;

    private LazyStyleable() {
    }
}
