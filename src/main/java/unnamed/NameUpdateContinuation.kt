package unnamed

import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Waits on Main and Final events until a stop condition is met, updating the flag and the
 * selected and target entries along the way.
 */
internal suspend fun nameUpdateContinuation(
    dispatcher: r43,
    owner: BooleanRef,
    selectedSlot: ObjectRef<mb2>,
    targetSlot: ObjectRef<mb2?>
) {
    var shouldReturn = false

    while (!shouldReturn) {
        val mainResult = dispatcher.a(fb2.Main)
        shouldReturn =
            mainResult.a.all { i22.p(it) } ||
                mainResult.a.any { option ->
                    option.b() || i22.I(option, dispatcher.p.H, dispatcher.d())
                }

        // A status of 2 marks the owner and ends the loop whatever the option checks gave.
        if (mainResult.c == 2) {
            owner.element = true
            shouldReturn = true
        }

        // Final is awaited on every pass, even when the loop is already set to stop.
        val finalResult = dispatcher.a(fb2.Final)
        if (finalResult.a.any { it.b() }) {
            shouldReturn = true
        }

        if (DragGestureDetector.isPointerUp(mainResult, selectedSlot.element.a)) {
            val preferred = mainResult.a.firstOrNull { it.d }
            if (preferred == null) {
                shouldReturn = true
                // Both slots keep their values, and the loop ends.
                continue
            }

            selectedSlot.element = preferred
            targetSlot.element = preferred
        } else {
            // The target becomes null when no option matches the selected entry's key.
            targetSlot.element = mainResult.a.firstOrNull { option ->
                option.a == selectedSlot.element.a
            }
        }
    }
}
