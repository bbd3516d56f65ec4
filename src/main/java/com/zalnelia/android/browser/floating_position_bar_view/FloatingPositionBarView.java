/*
 * Draws a horizontal bar across the vertical middle of the view's padded area, as a wide outline
 * with a narrower colored stroke over it. Styled attributes are read once into an immutable
 * BarAttributes, and the two paints are built from it. The bar path is computed from the outline
 * paint's width and the current bounds. The constructor's path starts from empty bounds; onMeasure
 * sets the real bounds, rebuilds the path and requests a redraw.
 */
package com.zalnelia.android.browser.floating_position_bar_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;

import defpackage.DimenConverter;
import defpackage.Styleables;

public final class FloatingPositionBarView extends View {

    /**
     * Immutable set of four styled values; equals and hashCode use all four, checked and folded in
     * the same order.
     */
    private static final class BarAttributes {

        @Px
        private final int widthPx;

        @Px
        private final int strokeWidthPx;

        @ColorInt
        private final int color;

        @ColorInt
        private final int strokeColor;

        private BarAttributes(@Px int widthPx,
                              @ColorInt int color,
                              @Px int strokeWidthPx,
                              @ColorInt int strokeColor) {
            this.widthPx = widthPx;
            this.color = color;
            this.strokeWidthPx = strokeWidthPx;
            this.strokeColor = strokeColor;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BarAttributes)) {
                return false;
            }

            final BarAttributes that = (BarAttributes) other;

            if (widthPx != that.widthPx) {
                return false;
            }
            if (color != that.color) {
                return false;
            }
            if (strokeWidthPx != that.strokeWidthPx) {
                return false;
            }
            return strokeColor == that.strokeColor;
        }

        @Override
        public int hashCode() {
            int result = widthPx;
            result = 31 * result + color;
            result = 31 * result + strokeWidthPx;
            result = 31 * result + strokeColor;
            return result;
        }

        @Override
        public String toString() {
            return "Attributes(" +
                "widthPx=" + widthPx +
                ", color=" + color +
                ", strokeWidthPx=" + strokeWidthPx +
                ", strokeColor=" + strokeColor +
                ')';
        }

        public int getWidthPx() {
            return widthPx;
        }

        public int getColor() {
            return color;
        }

        public int getStrokeColor() {
            return strokeColor;
        }

        public int getStrokeWidthPx() {
            return strokeWidthPx;
        }
    }

    /**
     * Must be set before the paints in the constructor, since both paints take their width and
     * color from it.
     */
    private final BarAttributes attributes;

    @NonNull
    private final RectF bounds;

    @NonNull
    private final Paint strokePaint;

    @NonNull
    private final Paint shadowPaint;

    /**
     * Replaced on every onMeasure so the bar matches the latest bounds.
     */
    @NonNull
    private Path path;

    @NonNull
    private BarAttributes readAttributes(@NonNull Context context,
                                         @Nullable AttributeSet attrs,
                                         @AttrRes int defStyleAttr) {
        // Fallbacks apply when neither the XML attributes nor the style from defStyleAttr set a
        // value: 3 dp width, white, 0.5 dp of extra outline width, and black outline. Each cast
        // drops the fraction of the converted value.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs,
            Styleables.FLOATING_POSITION_BAR_VIEW,
            defStyleAttr,
            0);
        final int widthPx = typedArray.getDimensionPixelSize(
            Styleables.FLOATING_POSITION_BAR_VIEW_WIDTH,
            (int) DimenConverter.INSTANCE.dpToPx(
                3));
        final int color = typedArray.getColor(
            Styleables.FLOATING_POSITION_BAR_VIEW_COLOR,
            Color.WHITE);
        final int strokeWidthPx = typedArray.getDimensionPixelSize(
            Styleables.FLOATING_POSITION_BAR_VIEW_STROKE_WIDTH,
            (int) DimenConverter.INSTANCE.convertDpToPx(
                0.5F));
        final int strokeColor = typedArray.getColor(
            Styleables.FLOATING_POSITION_BAR_VIEW_STROKE_COLOR,
            Color.BLACK);
        // Released once all four values are copied into locals, since the array must not be read
        // after it is recycled.
        typedArray.recycle();
        return new BarAttributes(
            widthPx,
            color,
            strokeWidthPx,
            strokeColor);
    }

    @NonNull
    private Paint createStrokePaint() {
        // The narrower top stroke, drawn in the attribute color; its round caps extend each end by
        // half its width.
        final Paint strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(attributes.getColor());
        strokePaint.setStrokeWidth(attributes.getWidthPx());
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        return strokePaint;
    }

    @NonNull
    private Path createBarPath() {
        final Path path = new Path();

        // Each end is inset by the full outline width, while a round cap reaches only half that
        // past the end, so the caps fit inside the bounds. Example: bounds 0,0,200,20 with an
        // outline width of 7 give a line from (7,10) to (193,10), whose outline caps end at 3.5
        // and 196.5.
        final float xStart = bounds.left + shadowPaint.getStrokeWidth();
        // Top plus half the height, so padding puts the line at the middle of the content area,
        // not of the whole view.
        final float y = bounds.top + bounds.height() / 2.0f;
        final float xEnd = bounds.right - shadowPaint.getStrokeWidth();
        path.moveTo(xStart, y);
        path.lineTo(xEnd, y);

        return path;
    }

    @NonNull
    private Paint createShadowPaint() {
        final Paint result = new Paint();
        result.setAntiAlias(true);
        result.setStyle(Paint.Style.STROKE);
        result.setColor(attributes.getStrokeColor());
        // The outline is strokeWidthPx wider than the bar, so strokeWidthPx / 2 of strokeColor
        // shows on each side.
        result.setStrokeWidth(attributes.getWidthPx() + attributes.getStrokeWidthPx());
        result.setStrokeCap(Paint.Cap.ROUND);
        return result;
    }

    public FloatingPositionBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingPositionBarView(@NonNull Context context,
                                   @Nullable AttributeSet attrs,
                                   @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attributes, bounds and shadowPaint must all be set before createBarPath, which reads the
        // outline width and the bounds.
        this.attributes = readAttributes(
            context,
            attrs,
            defStyleAttr);
        this.bounds = new RectF();
        this.strokePaint = createStrokePaint();
        this.shadowPaint = createShadowPaint();
        this.path = createBarPath();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // Outline first; the colored stroke drawn next covers its middle.
        canvas.drawPath(path, shadowPaint);
        canvas.drawPath(path, strokePaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs on each measure pass; the bar is rebuilt from the new content area, and invalidate
        // schedules a redraw with it.
        final int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        final int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        bounds.set(
            getPaddingLeft(),
            getPaddingTop(),
            getPaddingLeft() + width,
            getPaddingTop() + height);
        path = createBarPath();
        invalidate();
    }
}
