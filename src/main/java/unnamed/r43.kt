package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Compose AwaitPointerEventScope under its short name: a = awaitPointerEvent, p.H = size, d() = extendedTouchPadding. */
class r43(val scope: AwaitPointerEventScope) {
    suspend fun a(pass: PointerEventPass): PointerEvent =
        suspendCoroutineUninterceptedOrReturn { PointerBridge.awaitPointerEvent(scope, pass, it) }

    val p: r43 get() = this
    val H: IntSize get() = scope.size

    fun d(): Size = scope.extendedTouchPadding
}

/** a = the event's changes, c = its classification (2 is a deep press). */
val PointerEvent.a: List<PointerInputChange> get() = changes
val PointerEvent.c: Int get() = classification
