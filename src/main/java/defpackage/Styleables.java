/*
 * Holds mode and flag constants, two raw attribute arrays, and the R.styleable arrays and indexes
 * used to read styled attributes of the floating corner and position-bar views.
 */
package defpackage;

import com.zalnelia.android.browser.R;

public abstract class Styleables {
    /**
     * These int fields are public and not final, so any code can change them at runtime, unlike
     * the R-backed constants below.
     */
    public static int MODE_SINGLE = 1;
    public static int MODE_MULTIPLE = 2;
    public static int FLAG_DEFAULT = 0;
    public static int MODE_DEFAULT = 1;
    public static int TEXT_ATTR_ID = 0;
    /**
     * The second array holds the first and third ids of this array, in the same order.
     */
    public static int[] NAME_ID_TAG_ATTRS = {16842755, 16842960, 16842961};
    public static int[] NAME_TAG_ATTRS = {16842755, 16842961};

    /* The floating window's corner handle and position bar. */
    public static final int[] FLOATING_CORNER_VIEW = R.styleable.FloatingCornerView;
    /**
     * Each index picks an entry in a TypedArray obtained with FLOATING_CORNER_VIEW.
     */
    public static final int FLOATING_CORNER_VIEW_WIDTH = R.styleable.FloatingCornerView_handleWidth;
    public static final int FLOATING_CORNER_VIEW_COLOR = R.styleable.FloatingCornerView_handleColor;
    public static final int FLOATING_CORNER_VIEW_STROKE_WIDTH = R.styleable.FloatingCornerView_strokeWidth;
    public static final int FLOATING_CORNER_VIEW_STROKE_RADIUS = R.styleable.FloatingCornerView_strokeRadius;
    public static final int FLOATING_CORNER_VIEW_STROKE_COLOR = R.styleable.FloatingCornerView_strokeColor;
    public static final int[] FLOATING_POSITION_BAR_VIEW = R.styleable.FloatingPositionBarView;
    /**
     * The position-bar indexes mirror the corner indexes but have no stroke radius entry.
     */
    public static final int FLOATING_POSITION_BAR_VIEW_WIDTH = R.styleable.FloatingPositionBarView_handleWidth;
    public static final int FLOATING_POSITION_BAR_VIEW_COLOR = R.styleable.FloatingPositionBarView_handleColor;
    public static final int FLOATING_POSITION_BAR_VIEW_STROKE_WIDTH = R.styleable.FloatingPositionBarView_strokeWidth;
    public static final int FLOATING_POSITION_BAR_VIEW_STROKE_COLOR = R.styleable.FloatingPositionBarView_strokeColor;
}
