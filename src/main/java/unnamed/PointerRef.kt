package unnamed

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange

/** The pointer a touch-slop wait follows (its PointerId value). */
class PointerRef(var pointerId: Long) {
    /** This pointer's change in [event], if it has one. */
    fun changeIn(event: PointerEvent): PointerInputChange? = event.changes.firstOrNull { it.id.value == pointerId }

    /** Whether the pointer is not down in [event]. */
    fun isUpIn(event: PointerEvent): Boolean = changeIn(event)?.pressed != true

    /** Follows another pointer still down in [event]; false when there is none. */
    fun switchToPressed(event: PointerEvent): Boolean {
        val other = event.changes.firstOrNull { it.pressed } ?: return false
        pointerId = other.id.value
        return true
    }
}
