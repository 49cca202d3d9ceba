package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

/** Replaces the interactionSource field of foundation's internal gesture nodes. */
open class ViewModelHost(var eventSink: MutableInteractionSource?)
