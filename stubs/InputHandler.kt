package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Replaces foundation's internal detectTapAndPress gesture lambda (in compiled form): each gesture resets
 * [pressState], runs [onPress] from the down, then releases (and calls [onTap]) on the up, or cancels.
 */
class InputHandler(
    private val scope: CoroutineScope?,
    private val onPress: ((Any?, Any?, Any?) -> Any?)?,
    private val onTap: ((Any?) -> Any?)?,
    private val pressState: PressState?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : (AwaitPointerEventScope, Continuation<Unit>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    private val gesture: suspend AwaitPointerEventScope.() -> Unit = {
        val down = awaitFirstDown()
        down.consume()
        pressState!!.reset()
        if (onPress != null) {
            val press = onPress as suspend PressGestureScope.(Offset) -> Unit
            scope!!.launch { press(pressState, down.position) }
        }
        val up = waitForUpOrCancellation()
        if (up == null) {
            pressState.cancel()
        } else {
            up.consume()
            pressState.release()
            onTap?.invoke(up.position)
        }
    }

    override fun invoke(events: AwaitPointerEventScope, continuation: Continuation<Unit>): Any? =
        gesture.startCoroutineUninterceptedOrReturn(events, continuation)
}
