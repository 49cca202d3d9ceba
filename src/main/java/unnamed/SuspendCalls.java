/*
 * Drives a suspend state machine whose label, stored in a SuspendContinuation, records where to
 * resume. Its fields keep the scope, callback, tracked pointer, slop detector and slop value
 * between suspensions. Label 0 sets these up, label 1 handles each Main-pass event, and label 2
 * checks the same event after the Final pass. Every path that breaks out of the switch waits for
 * the next Main-pass event.
 */
package unnamed;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Compose's awaitTouchSlopOrCancellation(pointerId, onTouchSlopReached) in compiled form, its state in
 * a SuspendContinuation: follows the pointer until its moves pass the touch slop, then hands the change
 * and the offset beyond the slop to the callback and returns the change if the callback consumed it;
 * null once the pointer is consumed or lifted with no other pointer down.
 */
public final class SuspendCalls {
    public static Object call(Object receiver, long pointerId, Object onTouchSlopReached, Continuation completion) {
        SuspendContinuation c;
        // A SuspendContinuation with the sign bit set in its label is taken as this machine
        // resuming, and subtracting MIN_VALUE clears the bit to leave the stored label. Any other
        // completion gets a new SuspendContinuation wrapped around it.
        if (completion instanceof SuspendContinuation && (((SuspendContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (SuspendContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new SuspendContinuation(completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = c.result;
        while (true) {
            switch (c.label) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    AwaitPointerEventScope events = (AwaitPointerEventScope) receiver;
                    PointerRef target = new PointerRef(pointerId);
                    // A pointer already up in the current event ends the wait at once with null,
                    // before any state is stored.
                    if (target.isUpIn(events.getCurrentEvent())) return null;
                    c.scope = new AwaitPointerEventScopeRef(events);
                    c.onTouchSlopReached = (Function2) onTouchSlopReached;
                    c.pointer = target;
                    c.touchSlopDetector = new TouchSlopDetector();
                    // The slop is read once from the view configuration and reused for every later
                    // event.
                    c.touchSlop = events.getViewConfiguration().getTouchSlop();
                    break;
                }
                case 1: {
                    ResultKt.throwOnFailure(result);
                    PointerEvent event = (PointerEvent) result;
                    PointerInputChange drag = c.pointer.changeIn(event);
                    // A change that is missing or already consumed cancels the wait with null.
                    if (drag == null || drag.isConsumed()) return null;
                    if (PointerEventKt.changedToUpIgnoreConsumed(drag)) {
                        // On lift, the wait ends with null when switchToPressed returns false;
                        // otherwise the loop keeps waiting for the next event.
                        if (!c.pointer.switchToPressed(event)) return null;
                        break;
                    }
                    // A non-null result means the drag has passed the touch slop, and it is the
                    // offset beyond the slop that is handed to the callback.
                    Object overSlop = c.touchSlopDetector.addPointerInputChange(drag, c.touchSlop);
                    if (overSlop != null) {
                        c.onTouchSlopReached.invoke(drag, overSlop);
                        // Only a change the callback consumed is returned; if the callback left it
                        // unconsumed, the detector is reset and the loop waits again.
                        if (drag.isConsumed()) return drag;
                        c.touchSlopDetector.reset();
                        break;
                    }
                    // Below the slop: a handler consuming the change in the final pass cancels.
                    c.dragEvent = new DragEventRef(drag);
                    // The label is set to 2 before the call, so a suspended wait resumes in case 2
                    // with the Final-pass event.
                    c.label = 2;
                    result = c.scope.getScope().awaitPointerEvent(PointerEventPass.Final, c);
                    // COROUTINE_SUSPENDED is passed up to the caller, while an immediate result
                    // goes straight into case 2 through continue.
                    if (result == suspended) return suspended;
                    continue;
                }
                case 2: {
                    ResultKt.throwOnFailure(result);
                    // Only the kept Main-pass change is checked here; the Final-pass event in
                    // result is not read.
                    if (c.dragEvent.change.isConsumed()) return null;
                    break;
                }
                default:
                    // Any other label means a resume that has no matching suspension point.
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            // Cases that break land here, set the label to 1 and wait for the next Main-pass
            // event.
            c.label = 1;
            result = c.scope.getScope().awaitPointerEvent(PointerEventPass.Main, c);
            if (result == suspended) return suspended;
        }
    }
}
