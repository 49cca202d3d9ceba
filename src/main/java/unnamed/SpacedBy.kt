package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Compose's Arrangement.spacedBy(space dp, anchor). */
class SpacedBy(space: Float, anchor: SpacingAnchor) : Arrangement.Horizontal by Arrangement.spacedBy(space.dp, anchor)
