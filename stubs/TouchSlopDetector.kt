package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/** Replaces foundation's internal TouchSlopDetector: adds up a pointer's moves until they pass the touch slop. */
class TouchSlopDetector {
    private var total = Offset.Zero

    /** Adds [change]'s move; once the total passes [touchSlop], the part beyond it (an Offset), else null. */
    fun addPointerInputChange(change: PointerInputChange, touchSlop: Float): Any? {
        total += change.position - change.previousPosition
        val distance = total.getDistance()
        return if (distance < touchSlop) null else total - total / distance * touchSlop
    }

    fun reset() {
        total = Offset.Zero
    }
}
