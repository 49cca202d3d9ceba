package unnamed

import kotlin.math.abs

/** Scroll amount checks. */
object FloatChecks {
    /** A scroll delta too small to count: under half a pixel, or NaN. */
    @JvmStatic
    fun isNearZero(value: Float): Boolean = value.isNaN() || abs(value) < 0.5f
}
