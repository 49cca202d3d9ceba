/*
 * Exposes Compose colours to Java as signed longs holding a Color's packed bits, and converts back
 * through Color for copy, display and comparison.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/** Compose Color values in their packed (long) form. */
object ColorValues {
    /**
     * The ULong bits are reinterpreted as they are, so a packed value can be negative in Java.
     */
    @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()
    @JvmField val WHITE: Long = Color.White.value.toLong()
    @JvmField val BLACK: Long = Color.Black.value.toLong()
    @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()

    /** Color.copy(alpha). */
    @JvmStatic
    fun copy(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** Color(argb). */
    @JvmStatic
    fun Color(argb: Long): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()

    @JvmStatic
    fun toDisplayString(color: Long): String = Color(color.toULong()).toString()

    /**
     * Compares the two values as Color values rebuilt from their bits.
     */
    @JvmStatic
    fun sameColor(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())
}
