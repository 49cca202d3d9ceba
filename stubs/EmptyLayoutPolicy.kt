package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/** Replaces foundation-layout's SpacerMeasurePolicy (not public): a childless node as large as fixed constraints, else 0. */
object EmptyLayoutPolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        layout(if (constraints.hasFixedWidth) constraints.maxWidth else 0, if (constraints.hasFixedHeight) constraints.maxHeight else 0) {}
}
