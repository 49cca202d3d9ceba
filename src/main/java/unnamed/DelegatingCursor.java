package unnamed;

/**
 * Calls go to the standalone clock while isUsingStandaloneClock is true and to the rendererClock after that. Once
 * isUsingStandaloneClock is false, a rendererClock must be set.
 */
public final class DelegatingCursor implements sq1 {
    public zm rendererClockSource;
    public final PlaybackParametersListener listener;
    public final j03 standaloneClock;
    public boolean isUsingStandaloneClock;
    public sq1 rendererClock;
    public boolean standaloneClockIsStarted;

    public DelegatingCursor(PlaybackParametersListener listener, z43 clock) {
        this.listener = listener;
        standaloneClock = new j03(clock);
        isUsingStandaloneClock = true;
    }

    @Override
    public final boolean a() {
        if (isUsingStandaloneClock) {
            return false;
        }
        sq1 rendererClock = this.rendererClock;
        return rendererClock.a();
    }

    @Override
    public final r92 c() {
        sq1 rendererClock = this.rendererClock;
        if (rendererClock != null) {
            return rendererClock.c();
        }
        return standaloneClock.o;
    }

    @Override
    public final void d(r92 parameters) {
        sq1 rendererClock = this.rendererClock;
        if (rendererClock != null) {
            rendererClock.d(parameters);
            // Reading the parameters back makes the standalone clock keep what the rendererClock actually
            // accepted.
            parameters = this.rendererClock.c();
        }
        standaloneClock.d(parameters);
    }

    @Override
    public final long e() {
        if (isUsingStandaloneClock) {
            return standaloneClock.e();
        }
        sq1 rendererClock = this.rendererClock;
        return rendererClock.e();
    }
}
