package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex

/** Compose's zIndex modifier element (ZIndexElement is internal): Modifier.zIndex(zIndex). */
class ZIndexElement(zIndex: Float) : Modifier by Modifier.zIndex(zIndex)
