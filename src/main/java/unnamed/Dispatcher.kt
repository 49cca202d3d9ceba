package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/** Compose AwaitPointerEventScope as the drag helpers name it; node = the scope with its current event. */
typealias Dispatcher = AwaitPointerEventScope

val AwaitPointerEventScope.node: AwaitPointerEventScope get() = this
