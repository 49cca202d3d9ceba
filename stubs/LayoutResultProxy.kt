package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult

/**
 * Replaces foundation's internal TextLayoutResultProxy: a text layout whose inner text field sits at
 * [innerOffset] inside its decoration box.
 */
class LayoutResultProxy(val value: TextLayoutResult, val innerOffset: Long = Offset.Zero.packedValue) {
    /** Inner text-field coordinates to decoration-box coordinates. */
    fun translateInnerToDecorationCoordinates(position: Long): Long = (Offset(position) + Offset(innerOffset)).packedValue

    /** The text offset at a decoration-box position, clamped into the text's bounds when asked. */
    fun getOffsetForPosition(position: Long, coerceInVisibleBounds: Boolean): Int {
        var inner = Offset(position) - Offset(innerOffset)
        if (coerceInVisibleBounds) {
            inner = Offset(
                inner.x.coerceIn(0f, value.size.width.toFloat()),
                inner.y.coerceIn(0f, value.size.height.toFloat())
            )
        }
        return value.getOffsetForPosition(inner)
    }
}
