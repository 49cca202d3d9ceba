package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Color(argb) as a packed color, and the background modifier. */
object PaintHelpers {
    @JvmStatic fun colorFromArgb(argb: Long): Long = ColorModifiers.colorOf(argb)
    @JvmStatic fun withBackground(modifier: Modifier, color: Long, shape: Shape): Modifier =
        ColorModifiers.background(modifier, color, shape)
}
