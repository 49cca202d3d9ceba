package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * kotlin SuspendLambda (which Kotlin code may not extend), with create taking (completion, value):
 * subclasses override the form for their continuation type.
 */
public abstract class ContinuationBase extends SuspendLambda implements TaskContinuation {
    public ContinuationBase(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return create(completion, value);
    }

    public Continuation create(Continuation completion, Object value) {
        return create(TaskContinuation.of(completion), value);
    }

    public TaskContinuation create(TaskContinuation completion, Object value) {
        throw new UnsupportedOperationException("create");
    }
}
