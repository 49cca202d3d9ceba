package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

/** The MeasureScope a MeasureNode measures in: isLookingAhead, and layout giving the node's LayoutResult. */
class MeasureContext(private val scope: MeasureScope) {
    fun isLookingAhead() = scope.isLookingAhead

    @Suppress("UNCHECKED_CAST")
    fun layout(width: Int, height: Int, lines: Map<*, *>, place: Function1<*, *>) = MeasureNode.LayoutResult(
        scope.layout(width, height, lines as Map<AlignmentLine, Int>, place as Placeable.PlacementScope.() -> Unit)
    )
}
