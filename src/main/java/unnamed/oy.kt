package unnamed

import androidx.compose.ui.graphics.Color

/** Compose color values: g is Color.Unspecified packed; h is an unused tag. */
object oy {
    @JvmField
    val g: Long = Color.Unspecified.value.toLong()

    @JvmField
    val h: Int = 0
}
