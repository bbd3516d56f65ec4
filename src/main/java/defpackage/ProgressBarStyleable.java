/*
 * Constants for reading a ProgressBarView's attributes: pass STYLEABLE to obtainStyledAttributes,
 * then read each attribute from the returned array at the index held by its constant. The class
 * only holds these values.
 */
package defpackage;

import com.zalnelia.android.browser.R;

/**
 * Styleable attributes of ProgressBarView.
 */
public final class ProgressBarStyleable {

    /**
     * Each constant below is an index into this array, not a resource id.
     */
    public static final int[] STYLEABLE = R.styleable.ProgressBarView;
    public static final int VALUE_PERCENT = R.styleable.ProgressBarView_valuePercent;
    public static final int VALUE_BUFFER_PERCENT = R.styleable.ProgressBarView_valueBufferPercent;
    public static final int BAR_COLOR = R.styleable.ProgressBarView_barColor;
    public static final int BAR_THICKNESS = R.styleable.ProgressBarView_barThickness;
    public static final int BAR_VALUE_COLOR = R.styleable.ProgressBarView_barValueColor;
    public static final int BAR_VALUE_BUFFER_COLOR = R.styleable.ProgressBarView_barValueBufferColor;
    public static final int SEEKABLE = R.styleable.ProgressBarView_seekable;

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private ProgressBarStyleable() {
    }
}
