/*
 * Draws its text with a horizontal colour gradient that keeps sliding sideways. The constructor
 * parses three colours, builds a 500dp mirrored LinearGradient, and sets it as the paint's shader.
 * An Animator2 started on attach reports progress each frame. The forward step since the last
 * frame is scaled into pixels and added to an offset, which moves the shader through a reused
 * Matrix before a redraw.
 */
package com.zalnelia.android.browser.on_boarding_page_1_welcome_view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import defpackage.Animator2;
import defpackage.CollectionUtils;
import defpackage.DefaultConstructorMarker;
import defpackage.DimenConverter;

import java.util.ArrayList;

public final class OnBoardingPage1WelcomeViewTextView extends AppCompatTextView {

    /**
     * Reused every frame to avoid allocating a new matrix per frame.
     */
    private final Matrix matrix = new Matrix();
    private final int[] colors;
    private final LinearGradient gradient;
    private final Animator2 gradientAnimator;
    /**
     * Accumulated horizontal shader offset in pixels; it only grows.
     */
    private float progress;

    public OnBoardingPage1WelcomeViewTextView(
            final Context context,
            final AttributeSet attrs
    ) {
        this(
                context,
                attrs,
                0
        );
    }

    public OnBoardingPage1WelcomeViewTextView(
            final Context context,
            final AttributeSet attrs,
            final int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);

        // The first and last colours are equal, and with MIRROR tiling the pattern repeats without
        // a visible seam as it slides.
        final String[] colorStrings = new String[]{"#4AC7FA", "#E649F5", "#4AC7FA"};
        final ArrayList colors = new ArrayList(3);
        for (int i = 0; i < 3; i++) {
            colors.add(Color.parseColor(colorStrings[i]));
        }
        this.colors = CollectionUtils.toIntArray(colors);
        gradient = createGradient();

        // With the shader on the paint, the glyphs are filled from the gradient instead of a flat
        // text colour.
        getPaint().setShader(gradient);

        gradientAnimator = new Animator2(
                (previous, progress, frame) -> {
                    // Only a positive step moves the offset. For example, previous 0.25 and
                    // progress 0.30 give a delta of 0.05, which is 10 px after scaling.
                    final float delta = progress - previous;
                    if (delta > 0) {
                        setProgressIncrement(delta);
                    }
                }
        );
    }

    public OnBoardingPage1WelcomeViewTextView(
            final Context context,
            final AttributeSet attrs,
            final int defStyleAttr,
            final int mask,
            final DefaultConstructorMarker marker
    ) {
        this(
                context,
                (mask & 2) != 0 ? null : attrs,
                (mask & 4) != 0 ? 0 : defStyleAttr
        );
    }

    /**
     * The endless animation runs only while the view is on a window, so a page taken off the
     * screen does not keep it going, and starts again when the page comes back.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // In a layout editor preview the gradient is drawn but not animated.
        if (!isInEditMode()) {
            Animator2.startWithDefaults(
                    gradientAnimator,
                    1000L,
                    0L,
                    0.0f,
                    0.0f,
                    new LinearInterpolator(),
                    -1,
                    0,
                    76,
                    null
            );
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling on detach stops callbacks into a view that is no longer on screen.
        gradientAnimator.cancel();
    }

    private LinearGradient createGradient() {
        // Both y values are 0, so the gradient varies only along x; null positions spread the
        // three colours evenly.
        return new LinearGradient(
                0,
                0,
                DimenConverter.dpToPx(500),
                0,
                colors,
                null,
                Shader.TileMode.MIRROR
        );
    }

    private void setProgressIncrement(final float value) {
        // Multiplying by 200 turns the progress step into pixels before it is added to the offset.
        progress += value * 200;
        matrix.setTranslate(progress, 0);
        gradient.setLocalMatrix(matrix);
        // Changing the shader matrix does not redraw by itself, so invalidate is needed.
        invalidate();
    }
}
