/*
 * Pointer-gesture helpers for Compose. awaitFirstDown and waitForUpOrCancellation loop over
 * awaitPointerEvent until a press starts or ends, testing each event's changes through
 * isChangedToDown and PointerChanges. detectTaps and launchAwaitingReset hand their blocks on to
 * ScopeBuilders and CoroutineLauncher. None keeps state between calls.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlinx.coroutines.Job
/**
 * Shared press callback that detectTaps passes to ClearSearchAction in place of a caller-supplied
 * one.
 */
val NoPressGesture: PressCallback = PressCallback(3, null)

public suspend fun AwaitPointerEventScope.awaitFirstDown(
    requireUnconsumed: Boolean = true,
    pass: PointerEventPass = PointerEventPass.Main,
): PointerInputChange {
    var event: PointerEvent
    do {
        // Events whose changes are not all down are skipped; with requireUnconsumed false, a down
        // already consumed by another handler still ends the wait.
        event = awaitPointerEvent(pass)
    } while (!event.isChangedToDown(requireUnconsumed))
    // Only the first change is returned, even when several pointers went down in the same event.
    return event.changes[0]
}

public suspend fun PointerInputScope.detectTaps(callback: (Offset) -> Unit) {
    ScopeBuilders.runInScope(ClearSearchAction(this, NoPressGesture, callback, null))
}

/**
 * True only when PointerChanges reports every change as down, using the test that ignores
 * consumption when requireUnconsumed is false; one pressed finger and one lifting gives false.
 */
public fun PointerEvent.isChangedToDown(requireUnconsumed: Boolean): Boolean {
    val changes = changes
    for (i in 0 until changes.size) {
        val change = changes[i]
        val pressed = if (requireUnconsumed) {
            PointerChanges.isDown(change)
        } else {
            PointerChanges.isDownIgnoringConsumed(change)
        }
        if (!pressed) {
            return false
        }
    }
    return true
}

/**
 * Wraps handle and block in a CoroutineBlock, launches it in this scope through CoroutineLauncher
 * and returns the started Job.
 */
public fun TaskScope.launchAwaitingReset(handle: Job, block: SuspendBlock): Job =
    CoroutineLauncher.launch(this, null, CoroutineBlock(handle, block, null, 19), 1)

/**
 * Waits until every pointer is up and returns the first change, or returns null once a change
 * is consumed or leaves the bounds.
 */
public suspend fun AwaitPointerEventScope.waitForUpOrCancellation(pass: PointerEventPass): PointerInputChange? {
    while (true) {
        val event = awaitPointerEvent(pass)
        val changes = event.changes
        var allUp = true
        for (i in 0 until changes.size) {
            if (!PointerChanges.isUp(changes[i])) {
                allUp = false
                break
            }
        }
        if (allUp) {
            return changes[0]
        }
        for (i in 0 until changes.size) {
            val change = changes[i]
            // The bounds test uses the scope's size together with extendedTouchPadding.
            if (change.isConsumed || PointerChanges.isOutside(change, size, extendedTouchPadding)) {
                return null
            }
        }
        // The Final pass is checked too, so a change consumed by another handler after the Main
        // pass also cancels; otherwise the loop waits for the next event.
        val finalChanges = awaitPointerEvent(PointerEventPass.Final).changes
        for (i in 0 until finalChanges.size) {
            if (finalChanges[i].isConsumed) {
                return null
            }
        }
    }
}
