package unnamed

import androidx.compose.ui.geometry.Offset

/** Replaces foundation's internal ScrollingLogic: the axis and direction of a scrollable. */
open class ScrollLogic(val vertical: Boolean, val reverseDirection: Boolean) {
    /** The offset reversed when the scrollable is. */
    fun reverseIfNeeded(offset: Long): Long =
        if (reverseDirection) (Offset(offset) * -1f).packedValue else offset

    /** The offset's part along the scroll axis. */
    fun toFloat(offset: Long): Float = if (vertical) Offset(offset).y else Offset(offset).x
}
