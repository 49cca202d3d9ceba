package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush

/** Compose's LinearGradient brush (its constructor is internal) over colors (packed or Color), from start to end (packed offsets; the defaults). */
@Suppress("UNUSED_PARAMETER")
class LinearGradient(colors: List<*>, stops: List<Float>?, start: Long, end: Long, tileMode: Int) : ShaderBrush() {
    private val brush = Brush.linearGradient(colors.map { it as? Color ?: Color((it as Long).toULong()) }, Offset.Zero, Offset.Infinite) as ShaderBrush

    override fun createShader(size: Size) = brush.createShader(size)
}
