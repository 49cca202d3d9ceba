package unnamed;

import androidx.media3.exoplayer.StandaloneMediaClock;

/** Media3 StandaloneMediaClock (a final class), held; o = its playback parameters. */
public final class j03 {
    public final StandaloneMediaClock clock;
    public r92 o;

    public j03(z43 clock) {
        this.clock = new StandaloneMediaClock(clock);
        this.o = new r92(this.clock.getPlaybackParameters());
    }

    public void d(r92 parameters) {
        clock.setPlaybackParameters(parameters.parameters);
        o = parameters;
    }

    public long e() {
        return clock.getPositionUs();
    }
}
