package unnamed;

import kotlin.Unit;

public final class ResumeOnCancel extends JobNodeBase
{
    public final ys continuation;

    public ResumeOnCancel(ys continuation)
    {
        this.continuation = continuation;
    }

    @Override
    public final boolean getOnCancelling()
    {
        return false;
    }

    @Override
    public final void invoke(Throwable cause)
    {
        // Ignores cause and always resumes the continuation with Unit.INSTANCE. getOnCancelling() reports false.
        this.continuation.h(Unit.INSTANCE);
    }
}
