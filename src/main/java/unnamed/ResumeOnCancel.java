package unnamed;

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
        // Ignores cause and always resumes the continuation with op3.a. r() reports false.
        this.continuation.h(op3.a);
    }
}
