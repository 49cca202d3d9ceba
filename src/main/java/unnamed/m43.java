package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** kotlin SuspendLambda under its short names: s(completion, value) = create, u = invokeSuspend. */
public abstract class m43 extends SuspendLambda {
    public m43(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation s(Continuation completion, Object value);

    public abstract Object u(Object result);

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return s(completion, value);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return u(result);
    }
}
