/*
 * Computes per-state targets for an AnimatedSizeNode's enter and exit animations from a full size
 * packed as a long. The node's enter and exit data are read on every call, so the targets follow
 * any changes to that data.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.EnterExitState
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** The node's targets by state for a packed full size: kind 0 the size, kind 1 the alignment change's offset, kind 2 the slide. */
class TargetValueFn(private val node: AnimatedSizeNode, private val fullSize: Long, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        val full = IntSize(fullSize)
        val enter = node.enter.data.data
        val exit = node.exit.data.data
        return when (kind) {
            0 -> when (state) {
                // PreEnter and PostExit apply the enter or exit change-size function to the full
                // size; without such a function, and in every other state, the full size is kept.
                EnterExitState.PreEnter -> enter.changeSize?.size?.invoke(full) ?: full
                EnterExitState.PostExit -> exit.changeSize?.size?.invoke(full) ?: full
                else -> full
            }
            1 -> {
                val current = node.alignment
                val target = node.computeAlignment()
                // There is no offset when either alignment is missing or when the two alignments
                // match.
                if (current == null || target == null || current == target) return IntOffset.Zero
                // At PostExit both alignments are measured against the exit size. For example,
                // with a full size of 100x100, an exit size of 0x0, current TopStart and target
                // Center, the offset is (-50,-50) minus (0,0).
                val end = if (state == EnterExitState.PostExit) exit.changeSize?.size?.invoke(full) ?: full else full
                target.align(full, end, LayoutDirection.Ltr) - current.align(full, end, LayoutDirection.Ltr)
            }
            else -> when (state) {
                // Slide offsets apply only at PreEnter and PostExit; Visible and other states sit
                // at zero.
                EnterExitState.PreEnter -> enter.slide?.slideOffset?.invoke(full) ?: IntOffset.Zero
                EnterExitState.PostExit -> exit.slide?.slideOffset?.invoke(full) ?: IntOffset.Zero
                else -> IntOffset.Zero
            }
        }
    }
}
