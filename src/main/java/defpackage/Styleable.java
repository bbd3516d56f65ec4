/*
 * Holds the constraint layout's attribute array and the indices of its visibility and elevation
 * entries within it, for reading a styled attribute set.
 */
package defpackage;

import com.zalnelia.android.browser.R;

/**
 * The constraint layout attributes that VisibilityElevationHelper reads.
 */
public abstract class Styleable {
    public static final int[] layout = R.styleable.ConstraintLayout_Layout;
    public static final int layoutApplyVisibility = R.styleable.ConstraintLayout_Layout_android_visibility;
    public static final int layoutApplyElevation = R.styleable.ConstraintLayout_Layout_android_elevation;
}
