package unnamed;

import kotlin.Unit;

public final class ResumeOnCancel extends lc1
{
    public final ys continuation;

    public ResumeOnCancel(ys continuation)
    {
        this.continuation = continuation;
    }

    @Override
    public final boolean r()
    {
        return false;
    }

    @Override
    public final void s(Throwable cause)
    {
        // Ignores cause and always resumes the continuation with Unit.INSTANCE. r() reports false.
        this.continuation.h(Unit.INSTANCE);
    }
}
