package unnamed

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.PopupPositionProvider

/** Compose PopupPositionProvider under its short name: d = calculatePosition, on packed values. */
class nc2(val provider: PopupPositionProvider) {
    fun d(anchorBounds: ma1, windowSize: Long, layoutDirection: jf1, popupContentSize: Long): Long {
        val position = provider.calculatePosition(
            anchorBounds.rect, unpack(windowSize), layoutDirection.value, unpack(popupContentSize)
        )
        return (position.x.toLong() shl 32) or (position.y.toLong() and 0xffffffffL)
    }

    private fun unpack(size: Long) = IntSize((size shr 32).toInt(), size.toInt())
}
