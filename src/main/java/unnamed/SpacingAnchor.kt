package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

/** Where spaced items sit when the row has room to spare; kind 0 is the start. */
class SpacingAnchor(val kind: Int) : Alignment.Horizontal {
    override fun align(size: Int, space: Int, layoutDirection: LayoutDirection) = Alignment.Start.align(size, space, layoutDirection)
}
