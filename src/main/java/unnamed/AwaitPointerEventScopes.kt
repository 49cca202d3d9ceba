package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

/** The scope itself, as the holder of the input area's size. */
val AwaitPointerEventScope.host: AwaitPointerEventScope get() = this

fun AwaitPointerEventScope.touchPadding(): Size = extendedTouchPadding

fun PointerInputChange.isConsumed(): Boolean = isConsumed

/** The scope itself, with its current event. */
val AwaitPointerEventScope.node: AwaitPointerEventScope get() = this
