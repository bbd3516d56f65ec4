/*
 * Caps the width offered to this LinearLayout during measurement at a maximum read once from
 * styled attributes in the constructor. There is no lower bound. onMeasure keeps the spec's mode
 * and leaves the height spec untouched.
 */
package com.zalnelia.android.sdk.view_size;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import defpackage.StyleableAttrs;

public final class MaxWidthLinearLayout extends LinearLayout {

    private final Attributes attributes;

    public MaxWidthLinearLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MaxWidthLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        attributes = readAttributes(context, attrs, defStyleAttr);
    }

    private Attributes readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Read attributes
        final TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.LINEAR_LAYOUT, defStyleAttr, 0);
        // An absent attribute gives Integer.MAX_VALUE, so by default no cap is applied.
        final int maxWidthPx = ta.getDimensionPixelSize(
            StyleableAttrs.LINEAR_MAX_WIDTH,
            Integer.MAX_VALUE
        );
        // The TypedArray is recycled after the single value has been copied out.
        ta.recycle();

        return new Attributes(maxWidthPx);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example with a max of 600: a parent offering AT_MOST 1000 becomes AT_MOST 600, and a
        // parent offering 400 stays at 400. The mode is never changed, only the size.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(
            Math.min(MeasureSpec.getSize(widthMeasureSpec), attributes.getMaxWidthPx()),
            MeasureSpec.getMode(widthMeasureSpec)
        );
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Single-field value holder; its hashCode is simply the width.
     */
    private static final class Attributes {

        private final int maxWidthPx;

        public Attributes(int maxWidthPx) {
            this.maxWidthPx = maxWidthPx;
        }

        public int getMaxWidthPx() {
            return maxWidthPx;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Attributes)) return false;

            Attributes that = (Attributes) o;

            return maxWidthPx == that.maxWidthPx;
        }

        @Override
        public int hashCode() {
            int result = maxWidthPx;
            return result;
        }

        @Override
        public String toString() {
            return "Attributes(" +
                "maxWidthPx=" + maxWidthPx +
                ')';
        }
    }
}
