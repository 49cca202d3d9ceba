package unnamed

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerId

/** foundation's private drag detection helpers (DragGestureDetector.kt). */
object DragGestureDetector {
    /** Whether the pointer is up: absent from the event or not pressed. */
    fun isPointerUp(event: PointerEvent, pointerId: PointerId): Boolean =
        event.changes.firstOrNull { it.id == pointerId }?.pressed != true
}
