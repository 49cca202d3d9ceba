package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** kotlin's ContinuationImpl, the state holder of a compiled suspend function. */
public abstract class CallContinuation extends ContinuationImpl {
    public CallContinuation(Continuation completion) {
        super(completion);
    }
}
