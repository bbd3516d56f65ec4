package defpackage

/**
 * Where a value stands between two others at a fraction of the way.
 */
object Interpolation {
    /**
     * Example: lerp(2, 6, 0.25) = 2 + 4 × 0.25 = 3.
     */
    @JvmStatic
    fun lerp(from: Float, to: Float, fraction: Float): Float = from + (to - from) * fraction

    fun interpolate(from: Float, to: Float, fraction: Float): Float = lerp(from, to, fraction)
}
