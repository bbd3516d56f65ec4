/*
 * Turns a themed frame layout into a press-feedback button. A touch listener shrinks the view to
 * 0.97 of its size on finger down and brings it back to 1 on release or cancel. Each new animation
 * starts from the current scaleX and cancels the one before it, so a quick tap reverses smoothly
 * from wherever the shrink has reached. The listener never consumes events, so click handling
 * still works.
 */
package com.zalnelia.android.browser.on_boarding_page;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zalnelia.android.sdk.theme_view.ThemeFrameLayout;

import defpackage.Animator2;
import defpackage.DefaultConstructorMarker;

public final class OnBoardingPageButton extends ThemeFrameLayout {

    public OnBoardingPageButton(
            final Context context,
            final AttributeSet attrs
    ) {
        this(
                context,
                attrs,
                0
        );
    }

    public OnBoardingPageButton(
            final Context context,
            final AttributeSet attrs,
            final int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        // Setting the listener here covers the other two constructors, since both delegate to this
        // one.
        setOnTouchListener(createTouchListener());
    }

    public OnBoardingPageButton(
            final Context context,
            final AttributeSet attrs,
            final int defStyleAttr,
            final int mask,
            final DefaultConstructorMarker marker
    ) {
        // Bit 2 of mask swaps attrs for null and bit 4 swaps defStyleAttr for 0; for example, mask
        // 6 gives (context, null, 0).
        this(
                context,
                (mask & 2) != 0 ? null : attrs,
                (mask & 4) != 0 ? 0 : defStyleAttr
        );
    }

    /**
     * Static bridge so the animation lambda can call the private lerp.
     */
    public static float interpolate(
            final OnBoardingPageButton button,
            final float from,
            final float to,
            final float fraction
    ) {
        return button.lerp(from, to, fraction);
    }

    private OnTouchListener createTouchListener() {
        return new OnTouchListener() {
            private final float restScale = 1f;
            private final float pressedScale = 0.97f;
            // Holds the animation currently driving the scale; it is cancelled before a new one
            // starts so the two do not both set the scale.
            private Animator2 currentAnimation;

            // Each frame sets the scale from the animation's progress; at 0.5 from 1 to 0.97 the
            // scale is 0.985.
            private Animator2 startAnimation(final float from, final float to) {
                return new Animator2(
                        (previous, progress, frame) ->
                                setScale(interpolate(
                                        OnBoardingPageButton.this,
                                        from,
                                        to,
                                        progress
                                ))
                );
            }

            @Override
            public boolean onTouch(
                    final View view,
                    final MotionEvent event
            ) {
                // Masking removes the pointer-index bits, so actions from a second finger still
                // match the plain constants.
                final int action = event.getAction() & MotionEvent.ACTION_MASK;
                switch (action) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (currentAnimation != null) {
                            currentAnimation.cancel();
                        }
                        // Starting from getScaleX makes a release halfway through the shrink run
                        // from about 0.985 to 1, instead of jumping first.
                        currentAnimation = startAnimation(getScaleX(), restScale);
                        Animator2.startWithDefaults(
                                currentAnimation,
                                150L,
                                0L,
                                0.0f,
                                0.0f,
                                null,
                                0,
                                0,
                                126,
                                null
                        );
                        break;
                    case MotionEvent.ACTION_DOWN:
                        if (currentAnimation != null) {
                            currentAnimation.cancel();
                        }
                        currentAnimation = startAnimation(getScaleX(), pressedScale);
                        Animator2.startWithDefaults(
                                currentAnimation,
                                150L,
                                0L,
                                0.0f,
                                0.0f,
                                null,
                                0,
                                0,
                                126,
                                null
                        );
                        break;
                    // Moves and other actions leave the scale where it is.
                    default:
                        break;
                }
                // Returning false lets the view's own onTouchEvent run, so clicks and pressed
                // states still happen.
                return false;
            }
        };
    }

    private float lerp(
            final float x0,
            final float x1,
            final float fraction
    ) {
        // Linear blend: fraction 0 gives x0, 1 gives x1, 0.5 from 1 to 0.97 gives 0.985.
        return x0 * (1 - fraction) + x1 * fraction;
    }

    /**
     * Both axes get the same value so the view shrinks evenly; the pivot is left at the view's
     * default.
     */
    public void setScale(final float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }
}
