package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

/** Compose's layout modifier node for Java subclasses: reset runs on attach; measure takes the code's wrappers and packed constraints. */
abstract class MeasureNode : Modifier.Node(), LayoutModifierNode {
    /** A measure's MeasureResult. A member type, so inside subclasses the name shadows the text stub LayoutResult. */
    class LayoutResult(result: MeasureResult) : MeasureResult by result

    abstract fun reset()

    abstract fun measure(context: MeasureContext, measurable: ChildMeasurable, constraints: Long): LayoutResult

    override fun onAttach() = reset()

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        this@MeasureNode.measure(MeasureContext(this), ChildMeasurable(measurable), constraints.value)
}
