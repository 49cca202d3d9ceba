package unnamed

import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * The loop of foundation's awaitLongPressOrCancellation: waits on Main and Final events until a stop
 * condition is met, recording a deep press and following the pressed pointer along the way.
 */
internal suspend fun awaitLongPressOrCancellation(
    scope: r43,
    deepPress: BooleanRef,
    currentDown: ObjectRef<mb2>,
    longPress: ObjectRef<mb2?>
) {
    var finished = false

    while (!finished) {
        val event = scope.a(fb2.Main)
        finished =
            event.a.all { i22.p(it) } ||
                event.a.any { change ->
                    change.b() || i22.I(change, scope.p.H, scope.d())
                }

        // A deep press (classification 2) is recorded and ends the loop whatever the change checks gave.
        if (event.c == 2) {
            deepPress.element = true
            finished = true
        }

        // Final is awaited on every pass, even when the loop is already set to stop.
        val consumeCheck = scope.a(fb2.Final)
        if (consumeCheck.a.any { it.b() }) {
            finished = true
        }

        if (DragGestureDetector.isPointerUp(event, currentDown.element.a)) {
            val newPressed = event.a.firstOrNull { it.d }
            if (newPressed == null) {
                finished = true
                // Both holders keep their values, and the loop ends.
                continue
            }

            currentDown.element = newPressed
            longPress.element = newPressed
        } else {
            // The long press becomes null when no change has the current down's id.
            longPress.element = event.a.firstOrNull { change ->
                change.a == currentDown.element.a
            }
        }
    }
}
