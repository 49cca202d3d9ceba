/*
 * Runs a touch-slop wait under a time limit and maps the outcome to a DragResult: Drag when the
 * wait returns non-null and an offset was recorded, Up (consuming the change) when IdleTracker
 * reports the first change active, otherwise Cancel.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.geometry.Offset

class DragTimeoutAwaiter(
    private val timeoutMillis: Long,
    private val dragState: OffsetHolder,
) {
    suspend fun await(dispatcher: AwaitPointerEventScope): DragResult {
        val slopWait = TouchSlopWait(11, dragState)
        val value = PointerTimeouts.awaitWithTimeout(dispatcher, timeoutMillis, slopWait)
        // Both halves NaN marks an offset that was never recorded.
        if (value != null && (dragState.packedOffset and 0x7fffffff7fffffffL) != Offset.Unspecified.packedValue) {
            return DragResult.Drag
        }
        // first() throws if the current event carries no changes.
        val change = dispatcher.currentEvent.changes.first()
        if (IdleTracker.isActive(change)) {
            change.consume()
            return DragResult.Up
        }
        return DragResult.Cancel
    }
}
