package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Canvas

/** A Compose Canvas, with drawLine taking packed offsets and the paint wrapper. */
class DrawCanvas(canvas: Canvas) : Canvas by canvas {
    fun drawLine(start: Long, end: Long, paint: PaintWrapper) = drawLine(Offset(start), Offset(end), paint.real)
}
