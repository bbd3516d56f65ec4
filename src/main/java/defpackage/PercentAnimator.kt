package defpackage

import android.animation.TimeInterpolator
import android.animation.ValueAnimator

/**
 * The animation kit's callback types: an animator reports each step from one value to the next,
 * and why the step happened.
 */
interface PercentAnimator {

    /**
     * A fun interface: a Kotlin lambda implements onProgress alone.
     */
    fun interface AnimationUpdater {
        fun onProgress(from: Float, to: Float, reason: AnimationFrame)

        /**
         * onUpdate and update both forward to onProgress, so one lambda serves all three names.
         */
        fun onUpdate(from: Float, to: Float, reason: AnimationFrame) = onProgress(from, to, reason)

        fun update(from: Float, to: Float, reason: AnimationFrame) = onProgress(from, to, reason)
    }

    /**
     * Only END counts as finished: CANCEL and REPEAT do not.
     */
    enum class AnimationFrame {
        START,
        PROGRESS,
        END,
        CANCEL,
        REPEAT;

        /** The last step of a run that was not cancelled. */
        fun isFinished(): Boolean = this == END
    }
}

/** Runs the animator once from startingX to startingY, as Kotlin callers start it by name. */
fun Animator2.animate(
    durationMs: Long,
    startingX: Float = 0f,
    startingY: Float = 1f,
    interpolator: TimeInterpolator? = null,
): Animator2 = Animator2.start(this, durationMs, 0L, startingX, startingY, interpolator, 0, ValueAnimator.RESTART, 0, null)

/** Runs the animator once from 0 to 1 after a delay, as Kotlin callers start it by name. */
fun Animator2.start(
    durationMs: Long,
    initialDelayMs: Long = 0L,
    interpolator: TimeInterpolator? = null,
): Animator2 = Animator2.start(this, durationMs, initialDelayMs, 0f, 1f, interpolator, 0, ValueAnimator.RESTART, 0, null)
