package unnamed

import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** Replaces foundation's internal computeSizeForDefaultText: the size of one line of default text. */
object TextMeasure {
    /** Packed as IntSize packs it: width in the upper 32 bits, height in the lower. */
    @JvmStatic
    fun defaultSize(style: TextStyle, density: Density, resolver: FontFamily.Resolver): Long {
        val size = TextMeasurer(resolver, density, LayoutDirection.Ltr).measure("HHHHHHHHHH", style, maxLines = 1).size
        return (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
    }
}
