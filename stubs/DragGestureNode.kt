package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

/** Replaces foundation's internal DragGestureNode, as far as its interactionSource is read. */
open class DragGestureNode(var interactionSource: MutableInteractionSource?)
