/*
 * Draws one curved stroke from the bottom-left to the top-right of the view's padded area, bowed
 * toward the top-left, as a wide outline with a narrower colored stroke on top. Styled attributes
 * are read once into an immutable CornerAttributes, and both paints are built from it. The path is
 * then computed from the outline paint's width and the current bounds. The constructor builds that
 * path from still-empty bounds, so the real curve appears only after onMeasure sets the bounds and
 * rebuilds it. onDraw paints the same path twice, outline first.
 */
package com.zalnelia.android.browser.floating_corner_view;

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

public final class FloatingCornerView extends View {

    /**
     * Immutable snapshot of the five styled values, each in pixels or as a packed ARGB color;
     * equals compares all five fields.
     */
    private static final class CornerAttributes {

        @Px
        private final int widthPx;

        @Px
        private final int strokeWidthPx;

        @Px
        private final int strokeRadiusPx;

        @ColorInt
        private final int color;

        @ColorInt
        private final int strokeColor;

        private CornerAttributes(@Px int widthPx,
                                 @ColorInt int color,
                                 @Px int strokeWidthPx,
                                 @Px int strokeRadiusPx,
                                 @ColorInt int strokeColor) {
            this.widthPx = widthPx;
            this.color = color;
            this.strokeWidthPx = strokeWidthPx;
            this.strokeRadiusPx = strokeRadiusPx;
            this.strokeColor = strokeColor;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CornerAttributes)) {
                return false;
            }

            final CornerAttributes that = (CornerAttributes) other;

            if (widthPx != that.widthPx) {
                return false;
            }
            if (color != that.color) {
                return false;
            }
            if (strokeWidthPx != that.strokeWidthPx) {
                return false;
            }
            if (strokeRadiusPx != that.strokeRadiusPx) {
                return false;
            }
            return strokeColor == that.strokeColor;
        }

        @Override
        public int hashCode() {
            // Folds the fields with multiplier 31 in the same order equals checks them, so equal
            // attribute sets hash alike.
            int result = widthPx;
            result = 31 * result + color;
            result = 31 * result + strokeWidthPx;
            result = 31 * result + strokeRadiusPx;
            result = 31 * result + strokeColor;
            return result;
        }

        @Override
        public String toString() {
            return "Attributes(" +
                "widthPx=" + widthPx +
                ", color=" + color +
                ", strokeWidthPx=" + strokeWidthPx +
                ", strokeRadiusPx=" + strokeRadiusPx +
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

        public int getStrokeRadiusPx() {
            return strokeRadiusPx;
        }

        public int getStrokeWidthPx() {
            return strokeWidthPx;
        }
    }

    /**
     * Must be set before either paint is built, since both paints read their width and color from
     * it.
     */
    private final CornerAttributes attributes;

    /**
     * Content area inside the padding; all zeros until the first onMeasure.
     */
    @NonNull
    private final RectF bounds;

    @NonNull
    private final Paint strokePaint;

    @NonNull
    private final Paint shadowPaint;

    /**
     * Not final because onMeasure replaces it with a curve fitted to the new bounds.
     */
    @NonNull
    private Path path;

    @NonNull
    private CornerAttributes readAttributes(@NonNull Context context,
                                            @Nullable AttributeSet attrs,
                                            @AttrRes int defStyleAttr) {
        // With defStyleRes 0, each value comes from the XML attributes or from the theme style
        // named by defStyleAttr, else from the fallback passed to each getter.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs,
            Styleables.FLOATING_CORNER_VIEW,
            defStyleAttr,
            0);
        // The (int) casts drop any fraction of the converted dp fallbacks, so a fallback below one
        // pixel becomes 0.
        final int widthPx = typedArray.getDimensionPixelSize(
            Styleables.FLOATING_CORNER_VIEW_WIDTH,
            (int) DimenConverter.INSTANCE.dpToPx(
                3));
        final int color = typedArray.getColor(
            Styleables.FLOATING_CORNER_VIEW_COLOR,
            Color.WHITE);
        final int strokeWidthPx = typedArray.getDimensionPixelSize(
            Styleables.FLOATING_CORNER_VIEW_STROKE_WIDTH,
            (int) DimenConverter.INSTANCE.convertDpToPx(
                0.5F));
        final int strokeRadiusPx = typedArray.getDimensionPixelSize(
            Styleables.FLOATING_CORNER_VIEW_STROKE_RADIUS,
            (int) DimenConverter.INSTANCE.dpToPx(
                18));
        final int strokeColor = typedArray.getColor(
            Styleables.FLOATING_CORNER_VIEW_STROKE_COLOR,
            Color.BLACK);
        // Recycled only after all five values are copied into locals, because the array must not
        // be read once it is recycled.
        typedArray.recycle();
        return new CornerAttributes(
            widthPx,
            color,
            strokeWidthPx,
            strokeRadiusPx,
            strokeColor);
    }

    @NonNull
    private Paint createStrokePaint() {
        // Drawn second and narrower than the outline, so it covers the outline's middle; its round
        // caps extend each end by widthPx / 2.
        final Paint strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(attributes.getColor());
        strokePaint.setStrokeWidth(attributes.getWidthPx());
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        return strokePaint;
    }

    @NonNull
    private Path createCornerPath() {
        final Path path = new Path();
        // Curve from bottom-left to top-right, bent by a control point placed
        // perpendicular to the diagonal at the stroke radius from its center.
        final float x1 = bounds.left + shadowPaint.getStrokeWidth();
        final float y1 = bounds.bottom - shadowPaint.getStrokeWidth();
        final float x2 = bounds.right - shadowPaint.getStrokeWidth();
        final float y2 = bounds.top + shadowPaint.getStrokeWidth();
        final int strokeRadiusPx = attributes.getStrokeRadiusPx();
        final float centerX = x1 + (x2 - x1) / 2.0f;
        final float centerY = y1 + (y2 - y1) / 2.0f;
        // Example: bounds 0,0,100,100 with an outline width of 7 give ends (7,93) and (93,7) and
        // center (50,50). atan2(-43, 43) is -45 degrees, and turning it by -90 gives -135. With a
        // radius of 36 the control point lands near (24.5, 24.5), which pulls the curve toward the
        // top-left corner.
        final double aTan = Math.toDegrees(Math.atan2(centerY - y1, centerX - x1));
        final double rad = Math.toRadians(aTan - 90);
        final float x1p = (float) (centerX + strokeRadiusPx * Math.cos(rad));
        final float y1p = (float) (centerY + strokeRadiusPx * Math.sin(rad));
        path.moveTo(x1, y1);
        // The first control point equals the start point, so the curve leaves the start heading
        // straight toward (x1p, y1p).
        path.cubicTo(x1, y1, x1p, y1p, x2, y2);
        return path;
    }

    @NonNull
    private Paint createShadowPaint() {
        final Paint result = new Paint();
        result.setAntiAlias(true);
        result.setStyle(Paint.Style.STROKE);
        result.setColor(attributes.getStrokeColor());
        // The outline is strokeWidthPx wider than the main stroke and uses strokeColor, so
        // strokeWidthPx / 2 of it shows on each side.
        result.setStrokeWidth(attributes.getWidthPx() + attributes.getStrokeWidthPx());
        result.setStrokeCap(Paint.Cap.ROUND);
        return result;
    }

    public FloatingCornerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingCornerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Order matters: attributes must exist before the paints, and shadowPaint must exist
        // before createCornerPath, which insets the ends by its stroke width.
        this.attributes = readAttributes(
            context,
            attrs,
            defStyleAttr);
        this.bounds = new RectF();
        this.strokePaint = createStrokePaint();
        this.shadowPaint = createShadowPaint();
        this.path = createCornerPath();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // Outline first, so the main stroke is painted over its center.
        canvas.drawPath(path, shadowPaint);
        canvas.drawPath(path, strokePaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Bounds follow the measured size on every measure pass, and the path is rebuilt from them
        // before invalidate requests a redraw.
        final int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        final int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        bounds.set(
            getPaddingLeft(),
            getPaddingTop(),
            getPaddingLeft() + width,
            getPaddingTop() + height);
        path = createCornerPath();
        invalidate();
    }
}
