package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** The measure policy of a Column under its short name; Of forwards to the real one. */
interface ez : ColumnPolicy {
    class Of(policy: MeasurePolicy) : ez, MeasurePolicy by policy
}
