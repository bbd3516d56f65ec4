/*
 * Describes how a page transition should look, as a family of value types. Entering animations
 * derive from AnimationIn, leaving ones from AnimationOut, and NoneAnimation derives from neither.
 * Variants that carry data compare by all their fields. The no-op variants are single shared
 * instances that compare by type only. PageStackView hands AnimationIn values to an enter
 * transition and AnimationOut values to an exit transition.
 */
package com.zalnelia.android.sdk.view_page_stack;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;

import defpackage.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents different types of animations that can be applied to pages in a stack.
 * This sealed class provides various animation configurations for both entering and exiting pages.
 */
public abstract class PageAnimation
{
    /**
     * The marker constructor below only forwards here and ignores its argument.
     */
    private PageAnimation()
    {
    }

    public PageAnimation(DefaultConstructorMarker marker)
    {
        this();
    }

    // region Page appearing animations

    /**
     * Base class for animations when a page enters the view.
     */
    public static abstract class AnimationIn extends PageAnimation
    {
        private AnimationIn()
        {
        }

        public AnimationIn(DefaultConstructorMarker marker)
        {
            this();
        }
    }

    /**
     * Slides the page in from the end side of the screen.
     *
     * @property durationMs Duration of the animation in milliseconds
     * @property timeInterpolator The interpolator that defines the animation's change rate
     */
    public static final class SlideFromEndIn extends AnimationIn
    {
        /**
         * Kept as given with no range check, so a zero or negative duration reaches the transition
         * code unchanged.
         */
        private final long durationMs;
        private final TimeInterpolator timeInterpolator;

        public final long getDurationMs()
        {
            return durationMs;
        }

        public final TimeInterpolator getTimeInterpolator()
        {
            return timeInterpolator;
        }

        public SlideFromEndIn(long durationMs, TimeInterpolator timeInterpolator)
        {
            // Only the interpolator needs a null check, since durationMs is a primitive.
            Intrinsics.checkNotNullParameter(timeInterpolator, "timeInterpolator");
            this.durationMs = durationMs;
            this.timeInterpolator = timeInterpolator;
        }

        @Override
        public boolean equals(Object other)
        {
            if (this == other) return true;
            if (!(other instanceof SlideFromEndIn)) return false;
            SlideFromEndIn that = (SlideFromEndIn) other;
            if (this.durationMs != that.durationMs) return false;
            // Interpolators are compared with a null-safe call to their own equals, so whether two
            // slides are equal depends on how the interpolator class defines equality.
            if (!Intrinsics.areEqual(this.timeInterpolator, that.timeInterpolator)) return false;
            return true;
        }

        @Override
        public int hashCode()
        {
            // Long.hashCode folds the upper and lower 32 bits together, so durations larger than
            // an int still spread across hash values.
            int result = Long.hashCode(this.durationMs);
            result = 31 * result + this.timeInterpolator.hashCode();
            return result;
        }

        @Override
        public String toString()
        {
            return "SlideFromEndIn(" +
                    "durationMs=" + this.durationMs + ", " +
                    "timeInterpolator=" + this.timeInterpolator +
                    ")";
        }
    }

    /**
     * A transition without animation that immediately shows the new page.
     */
    public static final class NoneInAnimation extends AnimationIn
    {
        /**
         * The private constructor means this is the only instance, so identity and the type check
         * in equals agree.
         */
        public static final NoneInAnimation instance = new NoneInAnimation();

        private NoneInAnimation()
        {
        }

        @Override
        public boolean equals(Object other)
        {
            if (this == other) return true;
            if (!(other instanceof NoneInAnimation)) return false;
            return true;
        }

        @Override
        public int hashCode()
        {
            // Every NoneInAnimation gets the same fixed hash, which matches equals treating any
            // two as equal.
            return 303928714;
        }

        @Override
        public String toString()
        {
            return "NoneIn";
        }
    }

    // endregion

    // region Page leaving animations

    /**
     * Base class for animations when a page exits the view.
     */
    public static abstract class AnimationOut extends PageAnimation
    {
        private AnimationOut()
        {
        }

        public AnimationOut(DefaultConstructorMarker marker)
        {
            this();
        }
    }

    /**
     * Fades the page out by animating the alpha value.
     *
     * @property durationMs Duration of the animation in milliseconds
     * @property timeInterpolator The interpolator that defines the animation's change rate
     * @property fromAlpha Starting alpha value (0.0 to 1.0)
     * @property toAlpha Ending alpha value (0.0 to 1.0)
     */
    public static final class FadeOut extends AnimationOut
    {
        private final long durationMs;
        private final TimeInterpolator timeInterpolator;
        /**
         * The documented range 0.0 to 1.0 is not enforced here; any float is stored as given.
         */
        private final float fromAlpha;
        private final float toAlpha;

        public final long getDurationMs()
        {
            return durationMs;
        }

        public final float getFromAlpha()
        {
            return fromAlpha;
        }

        public final TimeInterpolator getTimeInterpolator()
        {
            return timeInterpolator;
        }

        public final float getToAlpha()
        {
            return toAlpha;
        }

        public FadeOut(long durationMs, TimeInterpolator timeInterpolator, float fromAlpha, float toAlpha)
        {
            Intrinsics.checkNotNullParameter(timeInterpolator, "timeInterpolator");
            this.durationMs = durationMs;
            this.timeInterpolator = timeInterpolator;
            this.fromAlpha = fromAlpha;
            this.toAlpha = toAlpha;
        }

        /**
         * For each bit set in mask, the passed argument is ignored and a default is used instead.
         * Bit 1 gives 360 ms, bit 2 a new AccelerateDecelerateInterpolator, bit 4 a fromAlpha of
         * 1.0 and bit 8 a toAlpha of 0.0. For example, mask 12 keeps the given duration and
         * interpolator and fades from 1.0 to 0.0, while mask 15 ignores every argument. The marker
         * is unused.
         */
        public FadeOut(long durationMs, TimeInterpolator timeInterpolator, float fromAlpha, float toAlpha, int mask, DefaultConstructorMarker marker)
        {
            // Each call with bit 2 set creates a separate interpolator object, so two FadeOut
            // values built that way are equal only if that interpolator's equals says so.
            this(
                    (mask & 1) != 0 ? 360L : durationMs,
                    (mask & 2) != 0 ? new AccelerateDecelerateInterpolator() : timeInterpolator,
                    (mask & 4) != 0 ? 1.0F : fromAlpha,
                    (mask & 8) != 0 ? 0.0F : toAlpha
            );
        }

        @Override
        public boolean equals(Object other)
        {
            if (this == other) return true;
            if (!(other instanceof FadeOut)) return false;
            FadeOut that = (FadeOut) other;
            if (this.durationMs != that.durationMs) return false;
            if (!Intrinsics.areEqual(this.timeInterpolator, that.timeInterpolator)) return false;
            // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
            // keeps equals consistent with the floatToIntBits values used in hashCode.
            if (Float.compare(this.fromAlpha, that.fromAlpha) != 0) return false;
            if (Float.compare(this.toAlpha, that.toAlpha) != 0) return false;
            return true;
        }

        @Override
        public int hashCode()
        {
            int result = Long.hashCode(this.durationMs);
            result = 31 * result + this.timeInterpolator.hashCode();
            result = 31 * result + Float.floatToIntBits(this.fromAlpha);
            // floatToIntBits yields identical bits for values that Float.compare treats as equal,
            // so equal fades always hash the same.
            result = 31 * result + Float.floatToIntBits(this.toAlpha);
            return result;
        }

        @Override
        public String toString()
        {
            return "FadeOut(" +
                    "durationMs=" + this.durationMs + ", " +
                    "timeInterpolator=" + this.timeInterpolator + ", " +
                    "fromAlpha=" + this.fromAlpha + ", " +
                    "toAlpha=" + this.toAlpha +
                    ")";
        }
    }

    /**
     * A transition without animation that immediately hides the page.
     */
    public static final class NoneOutAnimation extends AnimationOut
    {
        /**
         * As with NoneInAnimation, a fixed hash and type-only equals make every NoneOutAnimation
         * value interchangeable with this one.
         */
        public static final NoneOutAnimation instance = new NoneOutAnimation();

        private NoneOutAnimation()
        {
        }

        @Override
        public boolean equals(Object other)
        {
            if (this == other) return true;
            if (!(other instanceof NoneOutAnimation)) return false;
            return true;
        }

        @Override
        public int hashCode()
        {
            return 831861641;
        }

        @Override
        public String toString()
        {
            return "NoneOut";
        }
    }

    // endregion

    /**
     * A transition without any animation.
     */
    public static final class NoneAnimation extends PageAnimation
    {
        /**
         * Being neither an AnimationIn nor an AnimationOut, this value cannot be passed to either
         * transition method of PageStackView's listener.
         */
        public static final NoneAnimation instance = new NoneAnimation();

        private NoneAnimation()
        {
        }

        @Override
        public boolean equals(Object other)
        {
            if (this == other) return true;
            if (!(other instanceof NoneAnimation)) return false;
            return true;
        }

        @Override
        public int hashCode()
        {
            return -433202811;
        }

        @Override
        public String toString()
        {
            // The singletons print short fixed labels because they have no fields to list.
            return "None";
        }
    }
}
