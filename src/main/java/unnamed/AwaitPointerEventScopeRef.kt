package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** An AwaitPointerEventScope held as a value: its awaitPointerEvent, size and extendedTouchPadding for code outside the scope. */
class AwaitPointerEventScopeRef(val scope: AwaitPointerEventScope) {
    suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent =
        suspendCoroutineUninterceptedOrReturn { PointerBridge.awaitPointerEvent(scope, pass, it) }

    val size: IntSize get() = scope.size

    val extendedTouchPadding: Size get() = scope.extendedTouchPadding
}
