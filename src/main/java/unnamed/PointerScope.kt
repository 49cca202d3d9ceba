package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

/** The scope a gesture awaits pointer events in. */
typealias PointerScope = AwaitPointerEventScope

typealias PointerPass = PointerEventPass

typealias PointerEventData = PointerEvent

typealias PointerChange = PointerInputChange

/** The scope a pointer input handler runs in. */
typealias GestureScope = PointerInputScope

/** A tap callback, given the position. */
typealias OffsetCallback = (Offset) -> Unit

suspend fun PointerScope.awaitEvent(pass: PointerPass): PointerEventData = awaitPointerEvent(pass)

/** The scope itself, as the holder of the input area's size. */
val PointerScope.host: PointerScope get() = this

fun PointerScope.touchPadding(): Size = extendedTouchPadding

fun PointerChange.isConsumed(): Boolean = isConsumed
