package defpackage

/**
 * The animation kit's callback types: an animator reports each step from one value to the next,
 * and why the step happened.
 */
interface PercentAnimator {

    fun interface AnimationUpdater {
        fun onProgress(from: Float, to: Float, reason: AnimationFrame)

        fun onUpdate(from: Float, to: Float, reason: AnimationFrame) = onProgress(from, to, reason)
    }

    enum class AnimationFrame {
        START,
        PROGRESS,
        END,
        CANCEL,
        REPEAT,
    }
}
