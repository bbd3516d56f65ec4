/*
 * Draws a circular progress ring as three stacked arcs: a full background track, a secondary
 * buffer arc and the main value arc, each starting at the top and sweeping clockwise. The
 * constructor sets default paints and then reads styled XML attributes whose fallbacks are those
 * paints. It applies the result through the same setters that public callers use. onMeasure stores
 * the padded drawing rectangle, which every draw method insets by the stroke width before drawing.
 * Values are fractions from 0 to 1, checked by the shared PercentUtils instance, and each value or
 * color setter invalidates the view so the next onDraw shows the change.
 */
package defpackage;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public abstract class RingProgressView extends View {
    /**
     * Single shared helper instance; the static PercentUtils methods take it as their first
     * argument and forward to its private methods.
     */
    public static final PercentUtils utils = new PercentUtils(null);
    /**
     * Fraction of the ring filled by the value arc, from 0 to 1; 0.25 sweeps 90 degrees.
     */
    private float value;

    /**
     * Fraction covered by the buffer arc, which is drawn beneath the value arc.
     */
    private float valueBuffer;

    /**
     * Snapshot read once in the constructor; later setter calls change the paints and value fields
     * but not this object.
     */
    private final Attributes attributes;

    /**
     * Padded view bounds, refreshed on every measure pass; the draw methods inset a new rect built
     * from it and leave this one unchanged.
     */
    private final RectF arcBounds;

    private final Paint barPaint;

    private final Paint valuePaint;

    private final Paint valueBufferPaint;

    /**
     * Immutable record of the styled attributes; the constructor assigns the fields and then
     * throws IllegalStateException if either percent lies outside 0 to 1.
     */
    private static final class Attributes {
        private final float valuePercent;
        private final float valueBufferPercent;
        private final int barColor;
        private final int barThickness;
        private final int barValueBufferColor;
        private final int barValueColor;

        public Attributes(final float valuePercent, final float valueBufferPercent, final int barColor,
                final int barThickness, final int barValueBufferColor, final int barValueColor) {
            this.valuePercent = valuePercent;
            this.valueBufferPercent = valueBufferPercent;
            this.barColor = barColor;
            this.barThickness = barThickness;
            this.barValueBufferColor = barValueBufferColor;
            this.barValueColor = barValueColor;
            final PercentUtils utils = RingProgressView.utils;
            PercentUtils.validatePercent(utils, valuePercent);
            PercentUtils.validatePercent(utils, valueBufferPercent);
        }

        public final int getBarColor() {
            return this.barColor;
        }

        public final int getBarThickness() {
            return this.barThickness;
        }

        public final int getBarValueBufferColor() {
            return this.barValueBufferColor;
        }

        public final int getBarValueColor() {
            return this.barValueColor;
        }

        public final float getValueBufferPercent() {
            return this.valueBufferPercent;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Attributes)) {
                return false;
            }
            final Attributes other = (Attributes) o;
            // Float.compare is used instead of == so that NaN equals NaN and 0.0 differs from
            // -0.0, which matches floatToIntBits in hashCode.
            if (Float.compare(this.valuePercent, other.valuePercent) != 0) {
                return false;
            }
            if (Float.compare(this.valueBufferPercent, other.valueBufferPercent) != 0) {
                return false;
            }
            if (this.barColor != other.barColor) {
                return false;
            }
            if (this.barThickness != other.barThickness) {
                return false;
            }
            if (this.barValueBufferColor != other.barValueBufferColor) {
                return false;
            }
            return this.barValueColor == other.barValueColor;
        }

        public final float getValuePercent() {
            return this.valuePercent;
        }

        @Override
        public int hashCode() {
            // Combines all six fields with a multiplier of 31, in the same order that equals
            // checks them.
            return ((((Float.floatToIntBits(this.valuePercent) * 31 + Float.floatToIntBits(this.valueBufferPercent)) * 31
                    + this.barColor) * 31 + this.barThickness) * 31 + this.barValueBufferColor) * 31 + this.barValueColor;
        }

        @Override
        public String toString() {
            return "Attributes(valuePercent=" + this.valuePercent + ", valueBufferPercent=" + this.valueBufferPercent
                    + ", barColor=" + this.barColor + ", barThickness=" + this.barThickness
                    + ", barValueBufferColor=" + this.barValueBufferColor + ", barValueColor=" + this.barValueColor + ")";
        }
    }

    /**
     * Stateless helpers; the public static entry points take the shared utils instance explicitly
     * and call its private methods.
     */
    public static final class PercentUtils {
        private PercentUtils() {
        }

        public PercentUtils(final DefaultConstructorMarker marker) {
            this();
        }

        public static final void validatePercent(final PercentUtils utils, final float n) {
            utils.checkPercent(n);
        }

        public static final int dpToPx(final PercentUtils utils, final float n) {
            return utils.scaleToPixels(n);
        }

        public static final RectF insetRect(final PercentUtils utils, final RectF rectF, final float n) {
            return utils.insetBy(rectF, n);
        }

        /**
         * Accepts the closed range 0 to 1: 0 and 1 both pass, while -0.1 or 1.5 throw
         * IllegalStateException.
         */
        private final void checkPercent(final float n) {
            if (n < 0.0f) {
                throw new IllegalStateException("Percent must be positive. Here: " + n);
            }
            if (n > 1.0f) {
                throw new IllegalStateException("Percent must < 1. Here: " + n);
            }
        }

        /**
         * Converts dp to pixels using the system display density and truncates the result: 4 dp at
         * density 2.625 is 10.5, returned as 10.
         */
        private final int scaleToPixels(final float n) {
            return (int)(n * Resources.getSystem().getDisplayMetrics().density);
        }

        /**
         * Returns a new rect shrunk by n on every side: bounds 0,0,100,100 with n 8 give
         * 8,8,92,92.
         */
        private final RectF insetBy(final RectF rectF, final float n) {
            return new RectF(rectF.left + n, rectF.top + n, rectF.right - n, rectF.bottom - n);
        }
    }

    public RingProgressView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        this.arcBounds = new RectF();
        this.barPaint = new Paint();
        this.valuePaint = new Paint();
        this.valueBufferPaint = new Paint();
        // Defaults are a light gray track with a 4 dp stroke and round caps, and the value and
        // buffer paints copy the track's width.
        final Paint barPaint = this.barPaint;
        barPaint.setColor(Color.LTGRAY);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(PercentUtils.dpToPx(RingProgressView.utils, 4.0f));
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        final Paint valuePaint = this.valuePaint;
        valuePaint.setColor(-65536);
        valuePaint.setStyle(Paint.Style.STROKE);
        valuePaint.setStrokeWidth(this.barPaint.getStrokeWidth());
        valuePaint.setStrokeCap(Paint.Cap.ROUND);
        final Paint valueBufferPaint = this.valueBufferPaint;
        valueBufferPaint.setColor(Color.LTGRAY);
        valueBufferPaint.setStyle(Paint.Style.STROKE);
        valueBufferPaint.setStrokeWidth(this.barPaint.getStrokeWidth());
        valueBufferPaint.setStrokeCap(Paint.Cap.ROUND);
        // This must come after the paint setup, because readAttributes uses these paints' colors
        // and width as fallbacks for attributes missing from XML.
        this.attributes = this.readAttributes(context, set, n);
        // Pushes the values that were read into the paints and value fields, running setValue's
        // validation on them again.
        this.applyAttributes(this.attributes);
    }

    /**
     * One thickness drives all three strokes, and no setter changes the widths afterwards, so the
     * three arcs share a single inset circle.
     */
    private final void applyAttributes(final Attributes attributes) {
        this.barPaint.setColor(attributes.getBarColor());
        this.valuePaint.setColor(attributes.getBarValueColor());
        this.valueBufferPaint.setColor(attributes.getBarValueBufferColor());
        this.barPaint.setStrokeWidth((float)attributes.getBarThickness());
        this.valuePaint.setStrokeWidth((float)attributes.getBarThickness());
        this.valueBufferPaint.setStrokeWidth((float)attributes.getBarThickness());
        this.setValue(attributes.getValuePercent());
        this.setValueBuffer(attributes.getValueBufferPercent());
    }

    /**
     * Reads with defStyleAttr n and no default style resource; the percents default to 0, and the
     * colors and thickness default to the current paint settings.
     */
    private final Attributes readAttributes(final Context context, final AttributeSet set, final int n) {
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, RingStyleable.attrs, n, 0);
        final float float1 = obtainStyledAttributes.getFloat(RingStyleable.valuePercent, 0.0f);
        final float float2 = obtainStyledAttributes.getFloat(RingStyleable.valueBufferPercent, 0.0f);
        final int color = obtainStyledAttributes.getColor(RingStyleable.barColor, this.barPaint.getColor());
        final int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(RingStyleable.barThickness, (int)this.barPaint.getStrokeWidth());
        final int color2 = obtainStyledAttributes.getColor(RingStyleable.barValueBufferColor, this.valueBufferPaint.getColor());
        final int color3 = obtainStyledAttributes.getColor(RingStyleable.barValueColor, this.valuePaint.getColor());
        // The array is recycled before Attributes is built, so an out-of-range percent that throws
        // in that constructor leaves no TypedArray unrecycled.
        obtainStyledAttributes.recycle();
        return new Attributes(float1, float2, color, dimensionPixelSize, color2, color3);
    }

    private final void drawBar(final Canvas canvas) {
        // The rect is inset by the whole stroke width while the stroke extends half its width
        // outward, leaving a half-width margin: bounds 0 to 100 with width 8 center the stroke on
        // 8 to 92, painting 4 to 96. A start of 270 is the top and a sweep of 360 closes the
        // track.
        canvas.drawArc(PercentUtils.insetRect(RingProgressView.utils, this.arcBounds, this.barPaint.getStrokeWidth()), 270.0f, 360.0f, false, this.barPaint);
    }

    private final void drawValue(final Canvas canvas) {
        // The sweep is value times 360 clockwise from the top: 0.25 ends at the right side and 1
        // closes the ring. The track width used for the inset equals this paint's own width.
        canvas.drawArc(PercentUtils.insetRect(RingProgressView.utils, this.arcBounds, this.barPaint.getStrokeWidth()), 270.0f, this.value * 360.0f, false, this.valuePaint);
    }

    private final void drawValueBuffer(final Canvas canvas) {
        // Same geometry as the value arc, sized by the buffer fraction.
        canvas.drawArc(PercentUtils.insetRect(RingProgressView.utils, this.arcBounds, this.valueBufferPaint.getStrokeWidth()), 270.0f, this.valueBuffer * 360.0f, false, this.valueBufferPaint);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // The call order sets the stacking: the track is drawn first, the buffer over it, and the
        // value last so it stays visible where it overlaps the buffer.
        this.drawBar(canvas);
        this.drawValueBuffer(canvas);
        this.drawValue(canvas);
    }

    @Override
    protected void onMeasure(final int n, final int n2) {
        super.onMeasure(n, n2);
        // Padding shrinks the drawing area: a 200 by 200 view with padding 10 on each side gives
        // 10,10,190,190, and unequal width and height make the ring an oval.
        this.arcBounds.set((float)this.getPaddingLeft(), (float)this.getPaddingTop(), (float)(this.getMeasuredWidth() - this.getPaddingRight()), (float)(this.getMeasuredHeight() - this.getPaddingBottom()));
    }

    /**
     * The color setters change only the paint and redraw; the Attributes snapshot keeps its
     * original colors.
     */
    public final void setBarColor(final int color) {
        this.barPaint.setColor(color);
        this.invalidate();
    }

    public final void setBarValueBufferColor(final int color) {
        this.valueBufferPaint.setColor(color);
        this.invalidate();
    }

    public final void setBarValueColor(final int color) {
        this.valuePaint.setColor(color);
        this.invalidate();
    }

    public final void setValue(final float n) {
        // Validation comes before the comparison, so out-of-range input throws before any state
        // changes; an equal value returns early without a redraw.
        PercentUtils.validatePercent(RingProgressView.utils, n);
        if (this.value == n) {
            return;
        }
        this.value = n;
        this.invalidate();
    }

    public final void setValueBuffer(final float valueBuffer) {
        PercentUtils.validatePercent(RingProgressView.utils, this.value);
        // Exact float equality skips the redraw; a different fraction is stored and the view is
        // invalidated.
        if (this.valueBuffer == valueBuffer) {
            return;
        }
        this.valueBuffer = valueBuffer;
        this.invalidate();
    }
}
