package unnamed

import androidx.compose.ui.geometry.Offset

/** Replaces foundation's internal MouseWheelScrollDelta: a wheel scroll's packed offset [amount] at [timeMillis]. */
class DragDelta(@JvmField val amount: Long, @JvmField val timeMillis: Long) {
    /** Two deltas as one: the offsets added, at the later time. */
    operator fun plus(other: DragDelta) = DragDelta((Offset(amount) + Offset(other.amount)).packedValue, maxOf(timeMillis, other.timeMillis))
}
