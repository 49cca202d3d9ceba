package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp

object IdleTracker {
    /** Whether the change is the pointer going up (unconsumed). */
    fun isActive(change: PointerInputChange): Boolean = change.changedToUp()
}
