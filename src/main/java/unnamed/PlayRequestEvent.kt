package unnamed

import androidx.compose.foundation.interaction.DragInteraction

/** The cancel of a started drag. */
typealias PlayRequestEvent = DragInteraction.Cancel
