package defpackage;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

import com.zalnelia.android.sdk.animation.internal.PercentAnimatorImpl;
import com.zalnelia.android.sdk.animation.internal.PercentAnimators;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs a value from one float to another over time and reports every step to one updater. The
 * static start forms take Kotlin's default-argument mask: bit i set means the i-th argument after
 * the animator was left out and takes its default.
 */
public final class Animator2 implements PercentAnimator {

    /**
     * Used when mask bit 1 leaves durationMs out.
     */
    private static final long DEFAULT_DURATION_MS = 300L;

    /** Where a value stands between two others at a fraction of the way. */
    public static final Interpolation DEFAULT = Interpolation.INSTANCE;

    private final PercentAnimatorImpl animator;

    public Animator2(PercentAnimator.AnimationUpdater animationUpdater) {
        Intrinsics.checkNotNullParameter(animationUpdater, "animationUpdater");
        this.animator = new PercentAnimatorImpl(
                PercentAnimators.Companion.asListener(animationUpdater),
                PercentAnimators.Companion.createThreadMainPost());
    }

    /** Where a value stands between two others at a fraction of the way. */
    public static float lerp(float from, float to, float fraction) {
        return DEFAULT.lerp(from, to, fraction);
    }

    public boolean isRunning() {
        return animator.isRunning();
    }

    /** Stops without an END or CANCEL step. */
    public void cancel() {
        animator.stop();
    }

    /**
     * Left-out arguments become 300 ms, offset 0, from 0, to 1, no interpolator, no repeat and
     * RESTART. Returns the animator so calls chain.
     */
    public static Animator2 start(
            Animator2 animator,
            long durationMs,
            long offsetMs,
            float from,
            float to,
            TimeInterpolator interpolator,
            int repeatCount,
            int repeatMode,
            int mask,
            Object marker) {
        // Example: mask 9 (1 + 8) runs for 300 ms from the given value to 1f and keeps the given
        // offset, interpolator and repeats.
        animator.animator.start(
                (mask & 1) != 0 ? DEFAULT_DURATION_MS : durationMs,
                (mask & 2) != 0 ? 0L : offsetMs,
                (mask & 4) != 0 ? 0f : from,
                (mask & 8) != 0 ? 1f : to,
                (mask & 16) != 0 ? null : interpolator,
                (mask & 32) != 0 ? 0 : repeatCount,
                (mask & 64) != 0 ? ValueAnimator.RESTART : repeatMode);
        return animator;
    }

    /**
     * Another name for start, with the same arguments and defaults.
     */
    public static Animator2 build(Animator2 animator, long durationMs, long offsetMs, float from, float to,
            TimeInterpolator interpolator, int repeatCount, int repeatMode, int mask, Object marker) {
        return start(animator, durationMs, offsetMs, from, to, interpolator, repeatCount, repeatMode, mask, marker);
    }

    /**
     * Another name for start, with the same arguments and defaults.
     */
    public static Animator2 startWithDefaults(Animator2 animator, long durationMs, long offsetMs, float from, float to,
            TimeInterpolator interpolator, int repeatCount, int repeatMode, int mask, Object marker) {
        return start(animator, durationMs, offsetMs, from, to, interpolator, repeatCount, repeatMode, mask, marker);
    }
}
