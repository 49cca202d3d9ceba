package unnamed

import kotlin.coroutines.coroutineContext
import androidx.compose.ui.focus.FocusRequester

/**
 * Moves the controller to the starting index (or 0) and waits a frame. Without a starting
 * index it then waits four more frames, setting the index back to 0 whenever it is not at the start.
 */
internal suspend fun retryWithDelay(
    startingIndex: Int?,
    controller: Controller,
    gate: FocusRequester
) {
    val index = startingIndex ?: 0
    controller.setIndex(index)

    FrameClocks.clockOf(coroutineContext).a { }

    // Exceptions from the trigger are swallowed, so the extra frames below still run.
    try {
        FocusRequesters.requestFocus(gate)
    } catch (e: Throwable) {
        // failures here are ignored
    }

    if (startingIndex == null) {
        repeat(4) {
            FrameClocks.clockOf(coroutineContext).a { }
            // The check repeats on each of the four frames.
            if (controller.firstVisibleIndex() != 0 || controller.firstVisibleOffset() != 0) {
                controller.setIndex(0)
            }
        }
    }
}
