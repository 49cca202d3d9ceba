package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.ui.unit.IntSize

/** Compose pointer-change helpers: p = changedToUpIgnoreConsumed, I = isOutOfBounds. */
object i22 {
    fun p(change: PointerInputChange): Boolean = change.changedToUpIgnoreConsumed()

    fun I(change: PointerInputChange, size: IntSize, extendedTouchPadding: Size): Boolean =
        change.isOutOfBounds(size, extendedTouchPadding)
}
