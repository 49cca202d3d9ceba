package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * kotlin SuspendLambda (which Kotlin code may not extend) with create taking (completion, value) and
 * invokeSuspend taking the raw result. A Kotlin subclass overriding invokeSuspend(Any?) suppresses
 * ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED and ACCIDENTAL_OVERRIDE: both forms are the one JVM method.
 */
public abstract class CoroutineLambda extends SuspendLambda {
    public CoroutineLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    public abstract Continuation<Object> create(Continuation<Object> completion, Object value);

    @Override
    public abstract Object invokeSuspend(Object result);
}
