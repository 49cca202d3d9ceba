package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

/** GraphicsLayerScope's transformOrigin setter for Java callers, with the origin packed (x in the high 32 bits, y in the low). */
object GraphicsLayers {
    @JvmStatic
    fun setTransformOrigin(scope: GraphicsLayerScope, origin: Long) {
        scope.transformOrigin = TransformOrigin(Float.fromBits((origin ushr 32).toInt()), Float.fromBits(origin.toInt()))
    }
}
