package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Replaces the synthetic success lambda (kind 1): resumes the continuation with the token. */
public final class ResumeCallback implements Function1<Object, Unit> {
    public final int kind;
    public final Continuation<Object> continuation;

    @SuppressWarnings("unchecked")
    public ResumeCallback(int kind, Continuation<?> continuation) {
        this.kind = kind;
        this.continuation = (Continuation<Object>) continuation;
    }

    @Override
    public Unit invoke(Object token) {
        continuation.resumeWith(token);
        return Unit.INSTANCE;
    }
}
