/*
 * Draws a horizontal progress bar with a background track, a buffered segment and a value segment,
 * each a fraction from 0 to 1, and can let one pointer drag the value. Construction builds three
 * round-capped paints, reads styled attributes using those paints' colors and thickness as
 * defaults, then copies the attributes onto the paints and seeds value and buffer. onMeasure
 * stores the padded content rectangle in bounds, which every draw and touch calculation reads.
 * When the seekable attribute is set, touch events set value from the pointer's x position and
 * toggle a pressed state that an animator moves between 0 and 1.
 */
package com.zalnelia.android.sdk.view_progress_bar;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.PointerIcon;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import defpackage.ProgressBarStyleable;

/**
 * A ProgressBar view.
 * Similar to a {@link android.widget.ProgressBar}.
 */
public class ProgressBarView extends View {

    /**
     * Marks that no pointer owns a drag; MotionEvent pointer ids are never negative, so -1 cannot
     * match a real pointer.
     */
    private static final int INVALID_POINTER_ID = -1;

    /**
     * Shared range validator for every fraction the view accepts; values below 0 or above 1 throw
     * IllegalStateException, while 0 and 1 themselves pass.
     */
    @NonNull
    public static final PercentChecker checker = new PercentChecker();

    /**
     * Content area inside the padding, refreshed on each measure pass and read by drawing and by
     * updateValue.
     */
    @NonNull
    private final RectF bounds = new RectF();

    @NonNull
    private final Paint barPaint;

    @NonNull
    private final Paint valuePaint;

    @NonNull
    private final Paint valueBufferPaint;

    /**
     * Drives the pressedState property through setPressedState; it is created with a single 0
     * target and receives its real start and end values in startAnimation.
     */
    @NonNull
    private final ObjectAnimator animator;

    /**
     * Parsed once from XML at construction; after that only seekable is consulted, so the color
     * and value setters never change it.
     */
    @NonNull
    private final Attributes attributes;

    private float value;
    private float valueBuffer;
    private boolean pressed;
    /**
     * Id of the pointer that owns the current drag, or INVALID_POINTER_ID when none does.
     */
    private int activePointerId;
    /**
     * Press progress from 0 to 1, written only by the animator through setPressedState.
     */
    private float pressedState;

    public ProgressBarView(
            @NonNull final Context context,
            @Nullable final AttributeSet attrs
    ) {
        this(context, attrs, 0);
    }

    public ProgressBarView(
            @NonNull final Context context,
            @Nullable final AttributeSet attrs,
            final int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);

        {
            // The paints must exist before readAttributes runs, because their colors and stroke
            // width supply the defaults for attributes missing from XML.
            final Paint barPaint = new Paint();
            barPaint.setColor(Color.LTGRAY);
            // Default thickness is 3dp converted with the system density, for example 3 * 2.0 =
            // 6px.
            barPaint.setStrokeWidth(dpToPx(3f));
            barPaint.setStrokeCap(Paint.Cap.ROUND);
            this.barPaint = barPaint;
        }
        {
            final Paint valuePaint = new Paint();
            valuePaint.setColor(Color.RED);
            // Value and buffer strokes copy the bar width so the three segments line up.
            valuePaint.setStrokeWidth(this.barPaint.getStrokeWidth());
            valuePaint.setStrokeCap(Paint.Cap.ROUND);
            this.valuePaint = valuePaint;
        }
        {
            final Paint valueBufferPaint = new Paint();
            valueBufferPaint.setColor(Color.LTGRAY);
            valueBufferPaint.setStrokeWidth(this.barPaint.getStrokeWidth());
            valueBufferPaint.setStrokeCap(Paint.Cap.ROUND);
            this.valueBufferPaint = valueBufferPaint;
        }

        animator = ObjectAnimator.ofFloat(this, "pressedState", 0f);
        // Read after the paints exist and before applyAttributes overwrites them, so unset
        // attributes leave the constructor defaults in place.
        attributes = readAttributes(context, attrs, defStyleAttr);
        // Both fractions were already range-checked in the Attributes constructor, so an
        // out-of-range XML value fails during inflation rather than here.
        value = attributes.getValuePercent();
        valueBuffer = attributes.getValueBufferPercent();
        activePointerId = INVALID_POINTER_ID;

        applyAttributes(attributes);
    }

    public final void setListener(@Nullable final Listener listener) {
        // The listener is not stored.
    }

    /**
     * The range check runs before the equality test, so an out-of-range value always throws; an
     * equal value skips the redraw.
     */
    public final void setValue(final float value) {
        checker.check(value);
        if (this.value == value) {
            return;
        }
        this.value = value;
        invalidate();
    }

    public final void setValueBuffer(final float value) {
        checker.check(value);
        if (this.valueBuffer == value) {
            return;
        }
        this.valueBuffer = value;
        invalidate();
    }

    public final void setBarColor(@ColorInt final int color) {
        barPaint.setColor(color);
        invalidate();
    }

    public final void setBarValueColor(@ColorInt final int color) {
        valuePaint.setColor(color);
        invalidate();
    }

    public final void setBarValueBufferColor(@ColorInt final int color) {
        valueBufferPaint.setColor(color);
        invalidate();
    }

    public final float getValue() {
        return value;
    }

    public final float getValueBuffer() {
        return valueBuffer;
    }

    /**
     * Reports the drag state toggled by startAnimation instead of View's own pressed flag, so it
     * turns true when a drag starts and false on release.
     */
    @Override
    public boolean isPressed() {
        return pressed;
    }

    @Override
    protected void onDraw(@NonNull final Canvas canvas) {
        super.onDraw(canvas);
        drawBar(canvas);
        drawValueBuffer(canvas);
        drawValue(canvas);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // super.onMeasure must run first so the measured size belongs to this pass; padding is
        // then removed, for example width 200 with 10px side padding gives bounds 10..190.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final float left = getPaddingLeft();
        final float right = getMeasuredWidth() - getPaddingRight();
        final float top = getPaddingTop();
        final float bottom = getMeasuredHeight() - getPaddingBottom();
        bounds.set(left, top, right, bottom);
    }

    @Override
    public boolean onTouchEvent(@NonNull final MotionEvent ev) {
        if (!attributes.isSeekable()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_DOWN:
                return onPointerDown(ev);
            case MotionEvent.ACTION_MOVE:
                return onPointerMove(ev);
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                return onPointerUp(ev);
            default:
                return false;
        }
    }

    /**
     * Runs after readAttributes, so resolved attribute values replace the constructor defaults;
     * one thickness is applied to all three paints.
     */
    private void applyAttributes(@NonNull final Attributes attributes) {
        barPaint.setColor(attributes.getBarColor());
        valuePaint.setColor(attributes.getBarValueColor());
        valueBufferPaint.setColor(attributes.getBarValueBufferColor());
        barPaint.setStrokeWidth(attributes.getBarThickness());
        valuePaint.setStrokeWidth(attributes.getBarThickness());
        valueBufferPaint.setStrokeWidth(attributes.getBarThickness());
    }

    /**
     * Turns the pointer x into a fraction measured from the start edge: from the left padding in
     * left-to-right layouts, otherwise back from bounds.right. With width 180 and left padding 10,
     * x=100 gives (100-10)/180 = 0.5 and x=5 gives a negative number clamped to 0. The clamp
     * replaces the checker, so dragging past either end never throws.
     */
    private void updateValue(@NonNull final MotionEvent ev, final int pointerIndex) {
        value = Math.min(
                1f,
                Math.max(
                        0f,
                        (isLayoutLtr()
                                ? ev.getX(pointerIndex) - getPaddingLeft()
                                : bounds.right - ev.getX(pointerIndex)) / bounds.width()
                )
        );
    }

    @NonNull
    private Attributes readAttributes(
            @NonNull final Context context,
            @Nullable final AttributeSet attrs,
            final int defStyleAttr
    ) {
        // Each getter below falls back to the default passed to it when the attribute is unset;
        // the TypedArray is recycled after the last read.
        final TypedArray typedArray =
                context.obtainStyledAttributes(
                        attrs,
                        ProgressBarStyleable.STYLEABLE,
                        defStyleAttr,
                        0
                );

        final float valuePercent =
                typedArray.getFloat(ProgressBarStyleable.VALUE_PERCENT, 0f);
        final float valueBufferPercent =
                typedArray.getFloat(ProgressBarStyleable.VALUE_BUFFER_PERCENT, 0f);
        @ColorInt final int barColor =
                typedArray.getColor(ProgressBarStyleable.BAR_COLOR, barPaint.getColor());
        final int barThickness =
                typedArray.getDimensionPixelSize(
                        ProgressBarStyleable.BAR_THICKNESS,
                        (int) barPaint.getStrokeWidth()
                );
        @ColorInt final int barValueBufferColor =
                typedArray.getColor(ProgressBarStyleable.BAR_VALUE_BUFFER_COLOR, valueBufferPaint.getColor());
        @ColorInt final int barValueColor =
                typedArray.getColor(ProgressBarStyleable.BAR_VALUE_COLOR, valuePaint.getColor());
        final boolean seekable =
                typedArray.getBoolean(ProgressBarStyleable.SEEKABLE, false);

        typedArray.recycle();

        return new Attributes(
                valuePercent,
                valueBufferPercent,
                barColor,
                barThickness,
                barValueBufferColor,
                barValueColor,
                seekable
        );
    }

    private boolean isLayoutLtr() {
        return getLayoutDirection() == LAYOUT_DIRECTION_LTR;
    }

    /**
     * Uses the system display metrics rather than this view's context resources; the cast
     * truncates toward zero.
     */
    private int dpToPx(final float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Draws the full-width track along the vertical middle of bounds.
     */
    private void drawBar(@NonNull final Canvas canvas) {
        canvas.drawLine(bounds.left, bounds.centerY(), bounds.right, bounds.centerY(), barPaint);
    }

    private void drawValue(@NonNull final Canvas canvas) {
        if (value <= 0f) {
            return;
        }
        // In right-to-left layouts the segment grows from the right edge: value 0.25 on bounds
        // 0..200 spans 150..200.
        if (isLayoutLtr()) {
            canvas.drawLine(
                    bounds.left,
                    bounds.centerY(),
                    bounds.left + bounds.width() * value,
                    bounds.centerY(),
                    valuePaint
            );
        } else {
            canvas.drawLine(
                    bounds.left + bounds.width() * (1f - value),
                    bounds.centerY(),
                    bounds.right,
                    bounds.centerY(),
                    valuePaint
            );
        }
    }

    /**
     * Follows the same geometry as drawValue with valueBuffer and its own paint; onDraw calls it
     * first so the value segment covers it.
     */
    private void drawValueBuffer(@NonNull final Canvas canvas) {
        if (valueBuffer <= 0f) {
            return;
        }
        if (isLayoutLtr()) {
            canvas.drawLine(
                    bounds.left,
                    bounds.centerY(),
                    bounds.left + bounds.width() * valueBuffer,
                    bounds.centerY(),
                    valueBufferPaint
            );
        } else {
            canvas.drawLine(
                    bounds.left + bounds.width() * (1f - valueBuffer),
                    bounds.centerY(),
                    bounds.right,
                    bounds.centerY(),
                    valueBufferPaint
            );
        }
    }

    /**
     * Only the first pointer down claims the drag; further fingers get false while activePointerId
     * is set. Claiming jumps the value to the touch position, starts the press animation, and on
     * API 24 or later shows the grabbing pointer icon.
     */
    private boolean onPointerDown(@NonNull final MotionEvent ev) {
        if (activePointerId == INVALID_POINTER_ID) {
            final int actionIndex = ev.getActionIndex();
            if (actionIndex < ev.getPointerCount()) {
                activePointerId = ev.getPointerId(actionIndex);
                updateValue(ev, actionIndex);
                invalidate();
                startAnimation();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    setPointerIcon(PointerIcon.getSystemIcon(
                            getContext(),
                            PointerIcon.TYPE_GRABBING
                    ));
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Acts only when the pointer at the action index is the drag owner; a move from any other
     * pointer is reported as unhandled.
     */
    private boolean onPointerMove(@NonNull final MotionEvent ev) {
        final int actionIndex = ev.getActionIndex();
        if (actionIndex >= ev.getPointerCount()) {
            return false;
        }
        final int pointerId = ev.getPointerId(actionIndex);
        if (pointerId == activePointerId) {
            updateValue(ev, actionIndex);
            invalidate();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Releases the drag only when the lifted pointer is the owner, so lifting a second finger
     * keeps the drag alive; value keeps whatever the last move set.
     */
    private boolean onPointerUp(@NonNull final MotionEvent ev) {
        final int actionIndex = ev.getActionIndex();
        final int pointerId = ev.getPointerId(actionIndex);
        if (pointerId == activePointerId) {
            activePointerId = INVALID_POINTER_ID;
            startAnimation();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                setPointerIcon(PointerIcon.getSystemIcon(
                        getContext(),
                        PointerIcon.TYPE_GRAB
                ));
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Cancels any running animation, flips pressed, and animates from the current pressedState, so
     * a release mid-animation reverses smoothly, for example from 0.4 back to 0. Down and up are
     * both gated on activePointerId, so the calls alternate and pressed stays in step with the
     * drag.
     */
    private void startAnimation() {
        animator.cancel();
        if (pressed ^= true) {
            animator.setFloatValues(pressedState, 1f);
        } else {
            animator.setFloatValues(pressedState, 0f);
        }
        animator.start();
    }

    @Keep
    private void setPressedState(final float pressedState) {
        this.pressedState = pressedState;
        invalidate();
    }

    public abstract static class Listener {
        // no-op
    }

    /**
     * Immutable snapshot of the XML attributes; its constructor range-checks both fractions after
     * assigning the fields, so a layout with an out-of-range value throws IllegalStateException
     * while inflating.
     */
    @SuppressWarnings("unused")
    private static final class Attributes {

        private final float valuePercent;
        private final float valueBufferPercent;
        @ColorInt
        private final int barColor;
        private final int barThickness;
        @ColorInt
        private final int barValueBufferColor;
        @ColorInt
        private final int barValueColor;
        private final boolean seekable;

        @SuppressWarnings("SameParameterValue")
        Attributes(
                final float valuePercent,
                final float valueBufferPercent,
                @ColorInt final int barColor,
                final int barThickness,
                @ColorInt final int barValueBufferColor,
                @ColorInt final int barValueColor,
                final boolean seekable
        ) {
            super();
            this.valuePercent = valuePercent;
            this.valueBufferPercent = valueBufferPercent;
            this.barColor = barColor;
            this.barThickness = barThickness;
            this.barValueBufferColor = barValueBufferColor;
            this.barValueColor = barValueColor;
            this.seekable = seekable;
            checker.check(valuePercent);
            checker.check(valueBufferPercent);
        }

        public final float getValuePercent() {
            return valuePercent;
        }

        public final float getValueBufferPercent() {
            return valueBufferPercent;
        }

        @ColorInt
        public final int getBarColor() {
            return barColor;
        }

        public final int getBarThickness() {
            return barThickness;
        }

        @ColorInt
        public final int getBarValueBufferColor() {
            return barValueBufferColor;
        }

        @ColorInt
        public final int getBarValueColor() {
            return barValueColor;
        }

        public final boolean isSeekable() {
            return seekable;
        }

        /**
         * Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, matching the
         * floatToIntBits values used in hashCode.
         */
        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (!(o instanceof Attributes)) return false;
            Attributes that = (Attributes) o;
            if (Float.compare(that.valuePercent, valuePercent) != 0) return false;
            if (Float.compare(that.valueBufferPercent, valueBufferPercent) != 0) return false;
            if (barColor != that.barColor) return false;
            if (barThickness != that.barThickness) return false;
            if (barValueBufferColor != that.barValueBufferColor) return false;
            if (barValueColor != that.barValueColor) return false;
            return seekable == that.seekable;
        }

        @NonNull
        @Override
        public String toString() {
            return "Attributes(" +
                    "valuePercent=" + valuePercent +
                    ", valueBufferPercent=" + valueBufferPercent +
                    ", barColor=" + barColor +
                    ", barThickness=" + barThickness +
                    ", barValueBufferColor=" + barValueBufferColor +
                    ", barValueColor=" + barValueColor +
                    ", seekable=" + seekable +
                    ")";
        }

        @Override
        public int hashCode() {
            // Folds the same fields that equals compares with the multiplier 31, so equal
            // instances hash alike.
            int result = Float.floatToIntBits(valuePercent);
            result = 31 * result + Float.floatToIntBits(valueBufferPercent);
            result = 31 * result + barColor;
            result = 31 * result + barThickness;
            result = 31 * result + barValueBufferColor;
            result = 31 * result + barValueColor;
            result = 31 * result + Boolean.hashCode(seekable);
            return result;
        }
    }

    /**
     * Accepts 0 to 1 inclusive; -0.1 or 1.01 throw. NaN fails both comparisons and so passes
     * without an exception.
     */
    public static final class PercentChecker {
        public void check(float value) {
            checkRange(value);
        }

        private void checkRange(final float value) {
            if (value < 0f) {
                throw new IllegalStateException("Percent must be positive. Here: " + value);
            } else if (value > 1f) {
                throw new IllegalStateException("Percent must < 1. Here: " + value);
            }
        }
    }

}
