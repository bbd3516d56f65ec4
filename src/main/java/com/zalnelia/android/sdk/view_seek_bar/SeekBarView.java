/*
 * Draws a draggable seek bar: a track, a buffered segment, a value segment and a circular thumb
 * whose halo grows while pressed. Colors and sizes are fixed in the constructor and changed only
 * through setters; value and buffer start at 0 and change through range-checked setters or by
 * dragging. onMeasure stores the padded content rectangle in bounds, which drawing and touch
 * mapping read. One pointer claims each drag, moves the value to its x position, and toggles a
 * pressed state that an animator eases between 0 and 1 to size the halo. Positions always run left
 * to right, whatever the layout direction.
 */
package com.zalnelia.android.sdk.view_seek_bar;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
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

/**
 * A SeekBar view.
 * Similar to a {@link android.widget.SeekBar}.
 */
public class SeekBarView extends View {

    private static final int INVALID_POINTER_ID = -1;

    @NonNull
    public static final PercentChecker checker = new PercentChecker();

    @NonNull
    private final RectF bounds = new RectF();

    /**
     * Thumb radius in px, and the extra halo radius added at full press; both come from the system
     * density.
     */
    private final int thumbRadius;
    private final int thumbPressedRadius;

    @NonNull
    private final Paint barPaint;

    @NonNull
    private final Paint valuePaint;

    @NonNull
    private final Paint valueBufferPaint;

    @NonNull
    private final Paint thumbPaint;

    @NonNull
    private final Paint thumbHaloPaint;

    @NonNull
    private final ObjectAnimator animator;

    private float value;
    private float valueBuffer;
    private boolean pressed;
    private int activePointerId;
    private float pressedState;

    /**
     * Only the three-argument form exists, so code creating this view must pass a defStyleAttr,
     * such as 0.
     */
    public SeekBarView(
            @NonNull final Context context,
            @Nullable final AttributeSet attrs,
            final int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);

        {
            final Paint barPaint = new Paint();
            barPaint.setColor(Color.LTGRAY);
            barPaint.setStrokeWidth(dpToPx(3f));
            barPaint.setStrokeCap(Paint.Cap.ROUND);
            this.barPaint = barPaint;
        }
        {
            final Paint valuePaint = new Paint();
            valuePaint.setColor(Color.RED);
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
        {
            // At density 2.0 these are 20px and 16px, so the halo ranges from 20px at rest to 36px
            // when fully pressed.
            thumbRadius = dpToPx(10);
            thumbPressedRadius = dpToPx(8);
        }
        {
            final Paint thumbPaint = new Paint();
            thumbPaint.setColor(Color.RED);
            this.thumbPaint = thumbPaint;
        }
        {
            final Paint thumbHaloPaint = new Paint();
            thumbHaloPaint.setAlpha(116);
            thumbHaloPaint.setColor(Color.RED);
            this.thumbHaloPaint = thumbHaloPaint;
        }

        // Animates pressedState through the @Keep setter; startAnimation fills in the start and
        // end values before each run.
        animator = ObjectAnimator.ofFloat(this, "pressedState", 0f);
        value = 0f;
        valueBuffer = 0f;
        activePointerId = INVALID_POINTER_ID;
    }

    public final void setListener(@Nullable final Listener listener) {
        // The listener is not stored.
    }

    /**
     * The range check runs first, so out-of-range input throws even when nothing would change;
     * repeating the current value skips the redraw.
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

    public final void setThumbColor(@ColorInt final int color) {
        thumbPaint.setColor(color);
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
     * Reports the drag state toggled by startAnimation instead of View's own pressed flag.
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
        drawThumb(canvas);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // super.onMeasure must run first so the measured size is current before padding is
        // subtracted into bounds.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final float left = getPaddingLeft();
        final float right = getMeasuredWidth() - getPaddingRight();
        final float top = getPaddingTop();
        final float bottom = getMeasuredHeight() - getPaddingBottom();
        bounds.set(left, top, right, bottom);
    }

    @Override
    public boolean onTouchEvent(@NonNull final MotionEvent ev) {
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

    private int dpToPx(final float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Maps x to a fraction from the left padding, ignoring layout direction; with width 180 and
     * left padding 10, x=190 gives 1.0 and x=250 clamps to 1. The clamp keeps the value in range
     * without the checker.
     */
    private void updateValue(@NonNull final MotionEvent ev, final int pointerIndex) {
        value = Math.min(
                1f,
                Math.max(
                        0f,
                        (ev.getX(pointerIndex) - getPaddingLeft()) / bounds.width()
                )
        );
    }

    private void drawBar(@NonNull final Canvas canvas) {
        canvas.drawLine(bounds.left, bounds.centerY(), bounds.right, bounds.centerY(), barPaint);
    }

    private void drawValue(@NonNull final Canvas canvas) {
        if (value <= 0f) {
            return;
        }
        canvas.drawLine(
                bounds.left,
                bounds.centerY(),
                bounds.left + bounds.width() * value,
                bounds.centerY(),
                valuePaint
        );
    }

    private void drawValueBuffer(@NonNull final Canvas canvas) {
        if (valueBuffer <= 0f) {
            return;
        }
        canvas.drawLine(
                bounds.left,
                bounds.centerY(),
                bounds.left + bounds.width() * valueBuffer,
                bounds.centerY(),
                valueBufferPaint
        );
    }

    /**
     * The thumb centre follows value along the bar: value 0.5 on bounds 10..190 puts it at x=100.
     * The halo is drawn first so the solid thumb covers its centre, and its radius grows by
     * thumbPressedRadius times pressedState.
     */
    private void drawThumb(@NonNull final Canvas canvas) {
        final float x = bounds.left + bounds.width() * value;
        final float y = bounds.top + bounds.height() / 2f;
        canvas.drawCircle(
                x,
                y,
                thumbRadius + thumbPressedRadius * pressedState,
                thumbHaloPaint
        );
        canvas.drawCircle(
                x,
                y,
                thumbRadius,
                thumbPaint
        );
    }

    /**
     * Only the first pointer down claims the drag; it jumps the value to the touch, starts the
     * press animation, and on API 24 or later shows the grabbing icon.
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
     * Updates the value only when the pointer at the action index is the drag owner; other
     * pointers are reported as unhandled.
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
     * Ends the drag only for the owning pointer, so lifting another finger keeps the current drag.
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
     * Flips pressed and restarts the animation from the current pressedState, so a release
     * mid-press shrinks the halo from where it is rather than jumping.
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
