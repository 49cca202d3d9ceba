package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

/** A GraphicsLayerScope under its short name: i = scaleX, j = scaleY, d = alpha, r = transformOrigin (packed). */
class wl2(val scope: GraphicsLayerScope) {
    fun i(value: Float) {
        scope.scaleX = value
    }

    fun j(value: Float) {
        scope.scaleY = value
    }

    fun d(value: Float) {
        scope.alpha = value
    }

    fun r(origin: Long) {
        scope.transformOrigin = TransformOrigin(Float.fromBits((origin ushr 32).toInt()), Float.fromBits(origin.toInt()))
    }
}
