package unnamed

import androidx.compose.foundation.interaction.DragInteraction

/** The start of a drag, as Compose's interaction sources carry it. */
typealias VideoItem = DragInteraction.Start
