package unnamed

import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/** A Compose PopupPositionProvider with calculatePosition on packed sizes and offset (IntSize and IntOffset are value classes Java cannot name). */
class PopupPositionProviderRef(val provider: PopupPositionProvider) {
    fun calculatePosition(anchorBounds: IntRect, windowSize: Long, layoutDirection: LayoutDirection, popupContentSize: Long): Long {
        val position = provider.calculatePosition(
            anchorBounds, unpack(windowSize), layoutDirection, unpack(popupContentSize)
        )
        return (position.x.toLong() shl 32) or (position.y.toLong() and 0xffffffffL)
    }

    private fun unpack(size: Long) = IntSize((size shr 32).toInt(), size.toInt())
}
