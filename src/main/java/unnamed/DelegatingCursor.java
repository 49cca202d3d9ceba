package unnamed;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.MediaClock;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.StandaloneMediaClock;

/**
 * Calls go to the standalone clock while isUsingStandaloneClock is true and to the rendererClock after that. Once
 * isUsingStandaloneClock is false, a rendererClock must be set.
 */
public final class DelegatingCursor implements MediaClock {
    public Renderer rendererClockSource;
    public final PlaybackParametersListener listener;
    public final StandaloneMediaClock standaloneClock;
    public boolean isUsingStandaloneClock;
    public MediaClock rendererClock;
    public boolean standaloneClockIsStarted;

    public DelegatingCursor(PlaybackParametersListener listener, Clock clock) {
        this.listener = listener;
        standaloneClock = new StandaloneMediaClock(clock);
        isUsingStandaloneClock = true;
    }

    @Override
    public final boolean hasSkippedSilenceSinceLastCall() {
        if (isUsingStandaloneClock) {
            return false;
        }
        return rendererClock.hasSkippedSilenceSinceLastCall();
    }

    @Override
    public final PlaybackParameters getPlaybackParameters() {
        if (rendererClock != null) {
            return rendererClock.getPlaybackParameters();
        }
        return standaloneClock.getPlaybackParameters();
    }

    @Override
    public final void setPlaybackParameters(PlaybackParameters parameters) {
        if (rendererClock != null) {
            rendererClock.setPlaybackParameters(parameters);
            // Reading the parameters back makes the standalone clock keep what the rendererClock actually
            // accepted.
            parameters = this.rendererClock.getPlaybackParameters();
        }
        standaloneClock.setPlaybackParameters(parameters);
    }

    @Override
    public final long getPositionUs() {
        if (isUsingStandaloneClock) {
            return standaloneClock.getPositionUs();
        }
        return rendererClock.getPositionUs();
    }
}
