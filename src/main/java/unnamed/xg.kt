package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Compose's Arrangement.spacedBy(space dp) under its short name (anchor kind 0: the items start at the start). */
class xg(space: Float, anchor: tg) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
