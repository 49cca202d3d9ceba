package unnamed

import androidx.compose.animation.EnterExitState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

/**
 * The enter/exit layer's lambdas. Kind 4 is the graphics layer block: alpha first, scale second and transform origin third
 * (states, or null for 1, 1 and the center). Kind 5 is the transform origin by state: first the visible one, second
 * and third the enter and exit specs.
 */
class ComposedLambda(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (kind == 4) {
            val scope = value as GraphicsLayerScope
            scope.alpha = (first as State<*>?)?.value as Float? ?: 1f
            scope.scaleX = (second as State<*>?)?.value as Float? ?: 1f
            scope.scaleY = scope.scaleX
            scope.transformOrigin = (third as State<*>?)?.value as TransformOrigin? ?: TransformOrigin.Center
            return Unit
        }
        val enter = (second as EnterSpec).data.origin
        val exit = (third as ExitSpec).data.origin
        return when (value) {
            EnterExitState.PreEnter -> enter ?: exit
            EnterExitState.PostExit -> exit ?: enter
            else -> first
        } ?: TransformOrigin.Center
    }
}
