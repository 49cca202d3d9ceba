package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush

/** A Compose Brush, applied to a paint with the alpha first and the size packed. */
class PaintBrush(@JvmField val brush: Brush) {
    fun applyTo(alpha: Float, size: Long, paint: PaintWrapper) = brush.applyTo(Size(size), paint.real, alpha)
}
