package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier

/** Compose colors and backgrounds under short names: c Color(argb), s background(brush), t background(color, shape). */
object i9 {
    @JvmStatic
    fun c(argb: Long): Long = ColorModifiers.colorOf(argb)

    @JvmStatic
    fun s(modifier: Modifier, brush: nl1): Modifier = modifier.background(brush)

    @JvmStatic
    fun t(modifier: Modifier, color: Long, shape: z31): Modifier = ColorModifiers.background(modifier, color, shape)
}
