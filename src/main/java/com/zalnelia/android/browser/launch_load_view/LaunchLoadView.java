/*
 * A FrameLayout that inflates its own layout and shows a status message, plus a circular progress
 * bar that gives way to a "complete" view. The WaitMode comes from a styleable attribute and is
 * fixed at construction. The UserAction that reacts to window attach and detach is created on
 * first use. In the layout editor it is an EmptyUserAction; otherwise it is a LaunchLoadUserAction
 * fed from ServiceLocator2. That action drives the view through an anonymous LaunchLoadListener,
 * which sets the text and visibility. The listener starts the progress animation whenever the view
 * becomes visible and no animation is running.
 */
package com.zalnelia.android.browser.launch_load_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalnelia.android.sdk.theme_view.ThemeProgressBarCircle;

import defpackage.Animator2;
import defpackage.DimenConverter;
import defpackage.EnumEntries2;
import defpackage.LaunchLoadListener;
import defpackage.LazyFactory;
import defpackage.LazyValue;
import defpackage.LayoutIds;
import defpackage.ProgressValue;
import defpackage.ResourceIds;
import defpackage.ServiceLocator2;
import defpackage.StyleableIds;
import defpackage.UserAction;
import defpackage.ViewBinder;

import kotlin.enums.EnumEntries;

/**
 * Displays the initialization progress of the app.
 *
 * When shown, the view animates the [ThemeProgressBarCircle] progress.
 */
public final class LaunchLoadView
    extends FrameLayout {

    public enum WaitMode {
        WAIT_ON_BOARDING_END,
        DO_NOT_WAIT_ON_BOARDING_END;

        private static final EnumEntries<LaunchLoadView.WaitMode> ALL_MODES = EnumEntries2.entriesOf(WaitMode.values());
    }

    /**
     * Wraps the parsed WaitMode; equality and hashing depend only on that mode.
     */
    private static final class Attributes {
        private final WaitMode type;

        public Attributes(WaitMode type) {
            this.type = type;
        }

        public final WaitMode getType() {
            return this.type;
        }
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Attributes)) return false;
            Attributes that = (Attributes) other;
            return this.type == that.type;
        }
        @Override
        public int hashCode() {
            // type is never null when built by readAttributes, since toWaitMode throws instead of
            // returning null.
            return this.type.hashCode();
        }
        @Override
        public String toString() {
            return "Attributes(type=" + this.type + ")";
        }

    }

    // region private field

    private final View rootView = ViewBinder.INSTANCE.bind(this, LayoutIds.launchLoadView);
    /**
     * Field initializers run in declaration order, so rootView is bound before these lookups call
     * findView on it.
     */
    private final TextView messageText = (TextView) findView(ResourceIds.smallId);
    private final ThemeProgressBarCircle progressBar = (ThemeProgressBarCircle) findView(ResourceIds.largeId);
    private final View completeView = findView(ResourceIds.complete);
    private final Attributes attributes;
    private final LazyValue<UserAction> userAction;

    // endregion private field

    // region constructor

    public LaunchLoadView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LaunchLoadView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attributes must be set before the action is created, because createUserAction reads
        // attributes.getType(). Creating the action lazily keeps it out of the constructor.
        attributes = readAttributes(context, attrs, defStyleAttr);
        userAction = LazyFactory.Companion.create(this::createUserAction);
    }

    // endregion constructor

    // region lifecycle

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The first getUserAction call, normally this one, builds the action, which then registers
        // its listeners.
        getUserAction().onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getUserAction().onDetachedFromWindow();
    }

    // endregion lifecycle

    private View findView(final int resId) {
        return rootView.findViewById(resId);
    }

    private Attributes readAttributes(
        final Context context,
        final AttributeSet attrs,
        final int defStyleAttr
    ) {
        final TypedArray typedArray = context.obtainStyledAttributes(
            attrs,
            StyleableIds.styleableThemeView,
            defStyleAttr,
            0
        );

        // The attribute has no usable default: a missing value reads as 0 and makes toWaitMode
        // throw. A value of 1 selects WAIT_ON_BOARDING_END and 2 selects
        // DO_NOT_WAIT_ON_BOARDING_END.
        final LaunchLoadView.WaitMode mode = toWaitMode(
            typedArray.getInteger(StyleableIds.themeViewThemeType, 0)
        );
        // The TypedArray is recycled once the value has been read, as Android requires for
        // obtainStyledAttributes results.
        typedArray.recycle();

        return new Attributes(mode);
    }

    private LaunchLoadView.WaitMode toWaitMode(final int ordinal) {
        switch (ordinal) {
            case 1:
                return WaitMode.WAIT_ON_BOARDING_END;
            case 2:
                return WaitMode.DO_NOT_WAIT_ON_BOARDING_END;
            default:
                throw new IllegalStateException(
                    "Not supported type: " + ordinal +
                        ". Please set the theme_view_theme_type attr"
                );
        }
    }

    private UserAction getUserAction() {
        return userAction.getValue();
    }

    private UserAction createUserAction() {
        // In layout editor previews the services are not used; the empty action ignores attach and
        // detach.
        if (isInEditMode()) {
            return new EmptyUserAction();
        } else {
            return new LaunchLoadUserAction(
                createListener(),
                ServiceLocator2.INSTANCE.getDecoder(),
                ServiceLocator2.INSTANCE.getUserSettings(),
                ServiceLocator2.INSTANCE.getBridge(),
                ServiceLocator2.INSTANCE.getFont(),
                ServiceLocator2.INSTANCE.getValueStore(),
                ServiceLocator2.INSTANCE.getOverrideStore(),
                attributes.getType()
            );
        }
    }

    private LaunchLoadListener createListener() {
        return new LaunchLoadListener() {
            private Animator2 animator;

            private void startAnimation() {
                final ProgressValue loadProgress = ServiceLocator2.INSTANCE.getSize();

                progressBar.setVisibility(VISIBLE);
                completeView.setVisibility(GONE);

                // The second argument is scaled by the share of loading still left. With fraction
                // 0.25 it becomes (long)(16126 * 0.75) = 12094, and the fourth argument is 0.25.
                // In edit mode the full 16126 is used and the fraction argument is 0.
                animator = Animator2.start(
                    new Animator2(this::onAnimationFrame),
                    isInEditMode() ? 16126L : (long) (16126L * (1 - loadProgress.fraction())),
                    0,
                    isInEditMode() ? 0f : loadProgress.fraction(),
                    0f,
                    new DecelerateInterpolator(1.5f),
                    0,
                    0,
                    106,
                    null
                );
            }

            private void onAnimationFrame(
                final float totalProgress,
                final float localProgress,
                final Animator2.AnimationFrame animationFrame
            ) {
                progressBar.setValue(localProgress);
                // The bar is switched to the complete view on the END frame or once progress
                // reaches 0.98, whichever comes first. Clearing animator lets a later
                // setVisible(true) start a new run.
                if (animationFrame == Animator2.AnimationFrame.END || localProgress >= 0.98f) {
                    progressBar.setVisibility(GONE);
                    completeView.setVisibility(VISIBLE);
                    animator = null;
                }
            }

            @Override
            public void setText(final String text) {
                messageText.setText(text);
            }

            @Override
            public void setVisible(final boolean visible) {
                // This sets the visibility of the whole LaunchLoadView, not of its inner views.
                setVisibility(DimenConverter.INSTANCE.toVisibility(visible));
                // The null check stops repeated visibility updates from restarting an animation
                // that is still running.
                if (visible && animator == null) {
                    startAnimation();
                }
            }
        };
    }
}
