package unnamed

import androidx.compose.ui.graphics.Color

/** Compose Color values in their packed (long) form. */
object ColorValues {
    @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    @JvmStatic
    fun toDisplayString(color: Long): String = Color(color.toULong()).toString()

    @JvmStatic
    fun sameColor(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())
}
