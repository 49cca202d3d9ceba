package unnamed

import androidx.compose.foundation.interaction.DragInteraction
import kotlinx.coroutines.CoroutineScope

class StreamLauncher(
    private val node: DragGestureNode,
    private val dragStart: DragInteraction.Start,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Without an interaction source, nothing is emitted.
        val interactionSource = node.interactionSource ?: return
        // 0 and 1 both cancel the drag, 2 emits its start itself, any other value stops it.
        when (variant) {
            0, 1 -> interactionSource.emit(DragInteraction.Cancel(dragStart))
            2 -> interactionSource.emit(dragStart)
            else -> interactionSource.emit(DragInteraction.Stop(dragStart))
        }
    }
}
