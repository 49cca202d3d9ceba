package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** Compose's MeasurePolicy of a layout; Of forwards to the real policy under all its names. */
interface BoxPolicy : MeasurePolicy {
    class Of(policy: MeasurePolicy) : RowPolicy, ColumnPolicy, LayoutPolicy, MeasurePolicy by policy
}
