package unnamed

import androidx.compose.ui.graphics.Color

/** Compose color values packed: b Black, c White, f Transparent, g Unspecified; b(color, alpha) is copy(alpha); h is an unused tag. */
object oy {
    @JvmField
    val b: Long = Color.Black.value.toLong()

    @JvmField
    val c: Long = Color.White.value.toLong()

    @JvmField
    val f: Long = Color.Transparent.value.toLong()

    @JvmStatic
    fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmField
    val g: Long = Color.Unspecified.value.toLong()

    @JvmField
    val h: Int = 0
}
