package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** The measure policy of a Box under its short name; Of forwards to the real one. */
interface mq1 : LayoutPolicy {
    class Of(policy: MeasurePolicy) : mq1, MeasurePolicy by policy
}
