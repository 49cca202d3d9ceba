package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** The measure policy of a Row under its short name; Of forwards to the real one. */
interface gn2 : RowPolicy {
    class Of(policy: MeasurePolicy) : gn2, MeasurePolicy by policy
}
