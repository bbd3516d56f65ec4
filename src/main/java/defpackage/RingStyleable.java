/*
 * Constants for reading a RingProgressView's attributes: attrs goes to obtainStyledAttributes, and
 * each other constant is an index into the returned array. Unlike ProgressBarStyleable, it has no
 * seekable attribute.
 */
package defpackage;

import com.zalnelia.android.browser.R;

/**
 * Styleable attributes of RingProgressView.
 */
public final class RingStyleable {

    public static final int[] attrs = R.styleable.RingProgressView;
    public static final int valuePercent = R.styleable.RingProgressView_valuePercent;
    public static final int valueBufferPercent = R.styleable.RingProgressView_valueBufferPercent;
    public static final int barColor = R.styleable.RingProgressView_barColor;
    public static final int barThickness = R.styleable.RingProgressView_barThickness;
    public static final int barValueColor = R.styleable.RingProgressView_barValueColor;
    public static final int barValueBufferColor = R.styleable.RingProgressView_barValueBufferColor;

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private RingStyleable() {
    }
}
