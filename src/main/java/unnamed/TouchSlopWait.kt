package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Waits for the pressed pointer to move past the touch slop: records where it got to in [holder],
 * consumes that move and returns Unit; returns null when the pointer goes up first.
 */
class TouchSlopWait(val kind: Int, val holder: OffsetHolder) : suspend (AwaitPointerEventScope) -> Unit? {
    override suspend fun invoke(scope: AwaitPointerEventScope): Unit? {
        var origin: Offset? = null
        while (true) {
            val event = suspendCoroutineUninterceptedOrReturn {
                PointerBridge.awaitPointerEvent(scope, PointerEventPass.Main, it)
            }
            val change = event.changes.first()
            if (!change.pressed) return null
            val start = origin ?: change.previousPosition.also { origin = it }
            if ((change.position - start).getDistance() > scope.viewConfiguration.touchSlop) {
                holder.packedOffset = (change.position.x.toRawBits().toLong() shl 32) or
                    (change.position.y.toRawBits().toLong() and 0xffffffffL)
                change.consume()
                return Unit
            }
        }
    }
}
