package unnamed

import androidx.compose.ui.geometry.Offset

/** Replaces foundation's internal getAdjustedCoordinates, with the Offset addition callers make. */
object CursorPoint {
    /** Moves a handle position 1 px up, into the line above the handle. */
    @JvmStatic
    fun getAdjustedCoordinates(position: Long): Long = Offset(Offset(position).x, Offset(position).y - 1f).packedValue

    @JvmStatic
    fun plus(first: Long, second: Long): Long = (Offset(first) + Offset(second)).packedValue
}
