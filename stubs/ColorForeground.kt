package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Replaces ui-text's internal ColorStyle: a solid color foreground; its alpha is the color's. */
class ColorForeground(private val value: Long) : TextForeground {
    override fun getColor(): Long = value

    override fun getAlpha(): Float = Color(value.toULong()).alpha

    override fun getBrush(): Brush? = null
}
