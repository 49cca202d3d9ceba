package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable

/** Places the child at the sum of two packed IntOffsets in a graphics layer drawn by the layer block. */
class PlaceWithOffset(private val child: PlacedChild, private val offset: Long, private val delta: Long, private val layer: ComposedLambda) :
    (Placeable.PlacementScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        val at = PackedOffset.plus(offset, delta)
        child.placeable.placeWithLayer((at shr 32).toInt(), at.toInt(), 0f, layer as GraphicsLayerScope.() -> Unit)
    }
}
