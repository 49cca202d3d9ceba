/*
 * Exposes Compose pointer-change tests as static methods for Java callers, each forwarding to the
 * matching extension function.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.ui.unit.IntSize

/** Tests of a pointer change. */
object PointerChanges {
    /**
     * True only when the pointer went from up to down in this change and the change is unconsumed.
     */
    @JvmStatic
    fun isDown(change: PointerInputChange): Boolean = change.changedToDown()

    /**
     * Same down test, but true even if the change was already consumed.
     */
    @JvmStatic
    fun isDownIgnoringConsumed(change: PointerInputChange): Boolean = change.changedToDownIgnoreConsumed()

    @JvmStatic
    fun isUp(change: PointerInputChange): Boolean = change.changedToUp()

    /**
     * Out of bounds means outside size grown by padding on each side.
     */
    @JvmStatic
    fun isOutside(change: PointerInputChange, size: IntSize, padding: Size): Boolean = change.isOutOfBounds(size, padding)
}
