package unnamed;

/**
 * Calls go to the local buffer while usingLocal is true and to the delegate after that. Once
 * usingLocal is false, a delegate must be set.
 */
public final class DelegatingCursor implements sq1 {
    public zm currentSource;
    public final PlaybackParametersListener source;
    public final j03 buffer;
    public boolean usingLocal;
    public sq1 delegate;
    public boolean localRunning;

    public DelegatingCursor(PlaybackParametersListener source, z43 clock) {
        this.source = source;
        buffer = new j03(clock);
        usingLocal = true;
    }

    @Override
    public final boolean a() {
        if (usingLocal) {
            return false;
        }
        sq1 delegate = this.delegate;
        return delegate.a();
    }

    @Override
    public final r92 c() {
        sq1 delegate = this.delegate;
        if (delegate != null) {
            return delegate.c();
        }
        return buffer.o;
    }

    @Override
    public final void d(r92 parameters) {
        sq1 delegate = this.delegate;
        if (delegate != null) {
            delegate.d(parameters);
            // Reading the parameters back makes the buffer keep what the delegate actually
            // accepted.
            parameters = this.delegate.c();
        }
        buffer.d(parameters);
    }

    @Override
    public final long e() {
        if (usingLocal) {
            return buffer.e();
        }
        sq1 delegate = this.delegate;
        return delegate.e();
    }
}
