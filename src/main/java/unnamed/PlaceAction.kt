package unnamed

import androidx.compose.ui.layout.Placeable

/** A node's place lambdas (kinds 3 and 4): the child at (0, 0). */
class PlaceAction(private val child: PlacedChild, private val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) { child.placeable.place(0, 0) }
}
