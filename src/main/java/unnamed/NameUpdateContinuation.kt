package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.isOutOfBounds
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * The loop of foundation's awaitLongPressOrCancellation: waits on Main and Final events until a stop
 * condition is met, recording a deep press and following the pressed pointer along the way.
 */
internal suspend fun awaitLongPressOrCancellation(
    scope: AwaitPointerEventScopeRef,
    deepPress: BooleanRef,
    currentDown: ObjectRef<PointerInputChange>,
    longPress: ObjectRef<PointerInputChange?>
) {
    var finished = false

    while (!finished) {
        val event = scope.awaitPointerEvent(PointerEventPass.Main)
        finished =
            event.changes.all { it.changedToUpIgnoreConsumed() } ||
                event.changes.any { change ->
                    change.isConsumed || change.isOutOfBounds(scope.size, scope.extendedTouchPadding)
                }

        // A deep press (classification 2) is recorded and ends the loop whatever the change checks gave.
        if (event.classification == 2) {
            deepPress.element = true
            finished = true
        }

        // Final is awaited on every pass, even when the loop is already set to stop.
        val consumeCheck = scope.awaitPointerEvent(PointerEventPass.Final)
        if (consumeCheck.changes.any { it.isConsumed }) {
            finished = true
        }

        if (DragGestureDetector.isPointerUp(event, currentDown.element.id)) {
            val newPressed = event.changes.firstOrNull { it.pressed }
            if (newPressed == null) {
                finished = true
                // Both holders keep their values, and the loop ends.
                continue
            }

            currentDown.element = newPressed
            longPress.element = newPressed
        } else {
            // The long press becomes null when no change has the current down's id.
            longPress.element = event.changes.firstOrNull { change ->
                change.id == currentDown.element.id
            }
        }
    }
}
