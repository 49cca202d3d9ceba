package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

/** Compose Measurable: measure takes packed constraints. */
class ChildMeasurable(private val measurable: Measurable) {
    fun measure(constraints: Long) = PlacedChild(measurable.measure(Constraints(constraints)))
}
