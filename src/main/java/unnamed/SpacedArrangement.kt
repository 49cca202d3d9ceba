package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Compose's Arrangement.spacedBy(space dp), for rows and columns; the items start at the start (anchor kind 0). */
class SpacedArrangement(space: Float, anchor: AlignmentLambda) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
