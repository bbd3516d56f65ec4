/*
 * Draws a full-view overlay that dims everything except an optional cut-out shape, then outlines
 * that cut-out with a stroke. The fluent setters change the shared Paint objects or the shape and
 * call invalidate. On each pass, onDraw rebuilds a clip path from the current shape, clips that
 * area out, fills the rest with the dim paint and strokes the shape on top. onSizeChanged caches
 * the view size in bounds for the dim rectangle. Inputs given in dp are converted with the system
 * display density.
 */
package com.zalnelia.android.sdk.view_tutorial;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Path.Direction;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

import java.util.Objects;

public final class TutorialView extends View {

    public static final class Geometry {

        private Geometry() {
        }

        /**
         * Static forwarder to the instance method; callers pass COMPANION.
         */
        public static float dpToPx(Geometry geometry, float dp) {
            return geometry.toPx(dp);
        }

        public static float interpolate(Geometry geometry, float start, float end, float alpha) {
            return geometry.lerp(start, end, alpha);
        }

        /**
         * Uses Resources.getSystem() density rather than the view's own context resources.
         * Example: 8 dp at density 2.75 gives 22 px.
         */
        private float toPx(float dp) {
            return dp * Resources.getSystem().getDisplayMetrics().density;
        }

        /**
         * Linear interpolation: alpha 0 gives start, 1 gives end and 0.5 the midpoint. Values
         * outside [0,1] extrapolate.
         */
        private float lerp(float start, float end, float alpha) {
            return start * (1 - alpha) + end * alpha;
        }

    }

    /**
     * Shared stateless Geometry instance that is passed to the static helpers.
     */
    public static final Geometry COMPANION = new Geometry();

    public static abstract class Shape {

        /**
         * Because the constructor is private, subclasses can only be declared inside TutorialView.
         */
        private Shape() {
            // Private constructor
        }

        public static final class RoundRect extends Shape {
            private final float xPixel;
            private final float yPixel;
            private final float widthPx;
            private final float heightPx;
            private final float radiusPx;
            /**
             * Precomputed from position and size. For example (10,20,100,50) gives
             * RectF(10,20,110,70). Width and height are not validated.
             */
            private final RectF bounds;

            public RoundRect(float xPixel, float yPixel, float widthPx, float heightPx, float radiusPx) {
                this.xPixel = xPixel;
                this.yPixel = yPixel;
                this.widthPx = widthPx;
                this.heightPx = heightPx;
                this.radiusPx = radiusPx;
                bounds = new RectF(
                    xPixel,
                    yPixel,
                    xPixel + widthPx,
                    yPixel + heightPx
                );
            }

            public float getRadiusPx() {
                return radiusPx;
            }

            public RectF getBounds() {
                return bounds;
            }

            public float getYPixel() {
                return yPixel;
            }

            /**
             * Compares all five floats with Float.compare, so NaN equals NaN and 0.0 differs from
             * -0.0. bounds is derived from these values and is not compared. setShape relies on
             * this equality to skip redraws.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof RoundRect)) return false;

                RoundRect roundRect = (RoundRect) o;

                if (Float.compare(xPixel, roundRect.xPixel) != 0) return false;
                if (Float.compare(yPixel, roundRect.yPixel) != 0) return false;
                if (Float.compare(widthPx, roundRect.widthPx) != 0) return false;
                if (Float.compare(heightPx, roundRect.heightPx) != 0) return false;
                return Float.compare(radiusPx, roundRect.radiusPx) == 0;
            }

            @Override
            public int hashCode() {
                int result = Float.floatToIntBits(xPixel);
                result = 31 * result + Float.floatToIntBits(yPixel);
                result = 31 * result + Float.floatToIntBits(widthPx);
                result = 31 * result + Float.floatToIntBits(heightPx);
                result = 31 * result + Float.floatToIntBits(radiusPx);
                return result;
            }

            @Override
            public String toString() {
                return "RoundRect(" +
                    "xPixel=" + xPixel +
                    ", yPixel=" + yPixel +
                    ", widthPx=" + widthPx +
                    ", heightPx=" + heightPx +
                    ", radiusPx=" + radiusPx +
                    ')';
            }
        }
    }

    /**
     * Null means there is no cut-out: the whole view is dimmed and no stroke is drawn.
     */
    private Shape shape;
    private final Paint clearPaint = new Paint();
    private final Paint dimPaint = new Paint();
    /**
     * Set up in the field initializer, before the constructor body runs. The default is a red 8 dp
     * stroke with round caps.
     */
    private final Paint strokePaint = createStrokePaint();
    /**
     * Reused across draws and reset at the start of each onDraw.
     */
    private final Path clipPath = new Path();
    /**
     * Written only by onSizeChanged, so it stays empty until the first size change and the dim
     * fill covers nothing before then.
     */
    private final RectF bounds = new RectF();

    public TutorialView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TutorialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearPaint.setAntiAlias(true);
        clearPaint.setColor(Color.TRANSPARENT);
        clearPaint.setStyle(Style.FILL);
        dimPaint.setAntiAlias(true);
        dimPaint.setColor(Color.BLACK);
        // The default dim is black at alpha 100 out of 255.
        dimPaint.setAlpha(100);
        dimPaint.setStyle(Style.FILL);
    }

    private Paint createStrokePaint() {
        final Paint strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Style.STROKE);
        strokePaint.setColor(Color.RED);
        strokePaint.setStrokeWidth(Geometry.dpToPx(COMPANION, 8f));
        strokePaint.setStrokeCap(Cap.ROUND);
        return strokePaint;
    }

    public TutorialView setDimColor(int color) {
        dimPaint.setColor(color);
        invalidate();
        return this;
    }

    /**
     * @param alpha In [0, 1] where 0 = alpha: 0, and 1 = alpha: 255.
     */
    public TutorialView setDimAlpha(float alpha) {
        // The alpha is mapped from [0,1] onto [0,255] and truncated. Example: 0.4 gives 102, and
        // 0.5 gives 127.5, which becomes 127.
        dimPaint.setAlpha((int) Geometry.interpolate(COMPANION, 0f, 255f, alpha));
        invalidate();
        return this;
    }

    public TutorialView setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidate();
        return this;
    }

    public TutorialView setStrokeWidth(float strokeWidth) {
        // The argument is in dp and is converted to pixels before it is stored.
        strokePaint.setStrokeWidth(Geometry.dpToPx(COMPANION, strokeWidth));
        invalidate();
        return this;
    }

    public TutorialView setShape(Shape shape) {
        // Objects.equals handles null on either side; an equal shape returns early without
        // invalidating.
        if (Objects.equals(this.shape, shape)) {
            return this;
        }
        this.shape = shape;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPaint(clearPaint);
        // Reset so the previous frame's shape does not carry over; with no shape the path stays
        // empty.
        clipPath.reset();
        if (shape instanceof Shape.RoundRect) {
            final Shape.RoundRect roundRect = (Shape.RoundRect) shape;
            clipPath.addRoundRect(roundRect.getBounds(), roundRect.getRadiusPx(), roundRect.getRadiusPx(), Direction.CW);
        }
        // DIFFERENCE removes the shape's interior from everything drawn afterwards. An empty path
        // removes nothing, so the whole view gets dimmed.
        canvas.clipPath(clipPath, Region.Op.DIFFERENCE);
        // The fill uses the cached size from onSizeChanged, not the canvas size.
        canvas.drawRect(0f, 0f, bounds.width(), bounds.height(), dimPaint);
        // The stroke is drawn while the clip is still in effect, so only the half of the stroke
        // outside the shape's edge appears.
        if (shape instanceof Shape.RoundRect) {
            final Shape.RoundRect roundRect = (Shape.RoundRect) shape;
            canvas.drawRoundRect(roundRect.getBounds(), roundRect.getRadiusPx(), roundRect.getRadiusPx(), strokePaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Copies the new size into the cached bounds used by onDraw.
        bounds.set(new RectF(0, 0, getWidth(), getHeight()));
    }

}
