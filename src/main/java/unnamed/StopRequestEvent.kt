package unnamed

import androidx.compose.foundation.interaction.DragInteraction

/** The end of a started drag. */
typealias StopRequestEvent = DragInteraction.Stop
