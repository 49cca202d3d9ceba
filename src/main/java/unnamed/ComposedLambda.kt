package unnamed

import androidx.compose.animation.EnterExitState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

/**
 * The enter/exit layer's lambdas. Kind 4 is the graphics layer block: alpha a, scale b and transform origin c
 * (states, or null for 1, 1 and the center). Kind 5 is the transform origin by state: a the visible one, b and c
 * the enter and exit specs.
 */
class ComposedLambda(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (kind == 4) {
            val scope = value as GraphicsLayerScope
            scope.alpha = (a as State<*>?)?.value as Float? ?: 1f
            scope.scaleX = (b as State<*>?)?.value as Float? ?: 1f
            scope.scaleY = scope.scaleX
            scope.transformOrigin = (c as State<*>?)?.value as TransformOrigin? ?: TransformOrigin.Center
            return Unit
        }
        val enter = (b as EnterSpec).data.origin
        val exit = (c as ExitSpec).data.origin
        return when (value) {
            EnterExitState.PreEnter -> enter ?: exit
            EnterExitState.PostExit -> exit ?: enter
            else -> a
        } ?: TransformOrigin.Center
    }
}
