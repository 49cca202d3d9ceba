package unnamed

import androidx.compose.ui.layout.Placeable

/** A measured Placeable with its width and height as fields. */
class PlacedChild(@JvmField val placeable: Placeable) {
    @JvmField val width = placeable.width
    @JvmField val height = placeable.height
}
