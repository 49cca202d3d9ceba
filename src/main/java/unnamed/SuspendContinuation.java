package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends CallContinuation {
    public Function2 onTouchSlopReached;
    public SuspendTarget pointer;
    public TouchSlopDetector touchSlopDetector;
    public SuspendScope scope;
    public SuspendSpec dragEvent;
    public float touchSlop;
    public Object result;
    public int label;

    public SuspendContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendCalls.call(null, 0L, null, this);
    }
}
