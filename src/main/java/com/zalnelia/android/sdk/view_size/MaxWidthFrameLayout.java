/*
 * Clamps the width offered to this FrameLayout during measurement so that it lies between a
 * minimum and a maximum. Both bounds are read once from styled attributes in the constructor and
 * kept in an immutable holder. onMeasure rewrites only the size part of the width spec and keeps
 * its mode, then hands off to the normal FrameLayout measurement. The height spec is passed
 * through unchanged.
 */
package com.zalnelia.android.sdk.view_size;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import defpackage.StyleableAttrs;

public final class MaxWidthFrameLayout extends FrameLayout {

    private final Attributes attributes;

    public MaxWidthFrameLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MaxWidthFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        attributes = readAttributes(context, attrs, defStyleAttr);
    }

    private Attributes readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Read attributes
        final TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.FRAME_LAYOUT, defStyleAttr, 0);
        // When the max-width attribute is absent, the value defaults to Integer.MAX_VALUE, so the
        // min() in onMeasure leaves the parent's size as it is.
        final int maxWidthPx = ta.getDimensionPixelSize(
                StyleableAttrs.FRAME_MAX_WIDTH,
                Integer.MAX_VALUE
        );
        // When the min-width attribute is absent, the value defaults to 0, so the max() in
        // onMeasure never raises the size.
        final int minWidthPx = ta.getDimensionPixelSize(
                StyleableAttrs.FRAME_MIN_WIDTH,
                0
        );
        // The TypedArray is recycled only after both values have been copied into plain ints.
        ta.recycle();

        return new Attributes(maxWidthPx, minWidthPx);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The cap is applied first and the floor second, so the minimum wins. Parent offers 1200,
        // max 800, min 300: min(1200,800)=800, then max(800,300)=800. Parent offers 200: min=200,
        // then max(200,300)=300. If min exceeds max, the result is min.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(
                Math.max(
                        Math.min(MeasureSpec.getSize(widthMeasureSpec), attributes.getMaxWidthPx()),
                        attributes.getMinWidthPx()),
                MeasureSpec.getMode(widthMeasureSpec));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Immutable pair of pixel bounds; equals and hashCode both use both fields.
     */
    private static final class Attributes {

        private final int maxWidthPx;
        private final int minWidthPx;

        public Attributes(int maxWidthPx, int minWidthPx) {
            this.maxWidthPx = maxWidthPx;
            this.minWidthPx = minWidthPx;
        }

        public int getMaxWidthPx() {
            return maxWidthPx;
        }

        public int getMinWidthPx() {
            return minWidthPx;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Attributes)) return false;

            Attributes that = (Attributes) o;

            if (maxWidthPx != that.maxWidthPx) return false;
            return minWidthPx == that.minWidthPx;
        }

        @Override
        public int hashCode() {
            int result = maxWidthPx;
            result = 31 * result + minWidthPx;
            return result;
        }

        @Override
        public String toString() {
            return "Attributes(" +
                    "maxWidthPx=" + maxWidthPx +
                    ", minWidthPx=" + minWidthPx +
                    ')';
        }
    }
}
