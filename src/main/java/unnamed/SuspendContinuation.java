/*
 * Carries the state of a suspended SuspendCalls.call and resumes it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends CallContinuation {
    public Function2 onTouchSlopReached;
    public PointerRef pointer;
    public TouchSlopDetector touchSlopDetector;
    public AwaitPointerEventScopeRef scope;
    public DragEventRef dragEvent;
    public float touchSlop;
    public Object result;
    public int label;

    public SuspendContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the resumed result and sets the top bit of label, keeping its other bits, then
        // re-enters SuspendCalls.call with this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return SuspendCalls.call(null, 0L, null, this);
    }
}
