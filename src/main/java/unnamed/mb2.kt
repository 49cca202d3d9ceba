package unnamed

import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

/** Compose PointerInputChange under its short name: a = id, b() = isConsumed, d = pressed. */
typealias mb2 = PointerInputChange

val PointerInputChange.a: PointerId get() = id
fun PointerInputChange.b(): Boolean = isConsumed
val PointerInputChange.d: Boolean get() = pressed
