package unnamed

/** Compose's CanvasDrawScope as the cursor drawing reaches it: its size, its draw parameters' canvas and a stroke paint kept for reuse. */
class CanvasDrawScope(private val context: androidx.compose.ui.graphics.drawscope.DrawContext) {
    fun getSize(): Long = context.size.packedValue

    /** The draw parameters (this scope, holding the canvas). */
    @JvmField val drawParams = this
    @JvmField val canvas = DrawCanvas(context.canvas)
    @JvmField var strokePaint: PaintWrapper? = null
}
