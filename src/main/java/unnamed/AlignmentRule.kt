@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** Compose Alignment, with align over packed IntSizes giving a packed IntOffset; Of forwards to the real one. */
interface AlignmentRule : Alignment {
    fun align(size: Long, space: Long, layoutDirection: LayoutDirection): Long =
        align(IntSize(size), IntSize(space), layoutDirection).packedValue

    class Of(alignment: Alignment) : AlignmentRule, Alignment by alignment
}
