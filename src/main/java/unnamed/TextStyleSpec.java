package unnamed;

import androidx.media3.exoplayer.analytics.PlayerId;

/** Media3 LoadControl.Parameters as far as the code keeps it: the player, the buffered duration and the playback speed. */
public final class TextStyleSpec
{
    public final PlayerId   playerId;
    public final long  bufferedDurationUs;
    public final float playbackSpeed;

    /**
     * Only playerId, bufferedDurationUs and playbackSpeed are kept by this constructor.
     */
    public TextStyleSpec(PlayerId playerId, long bufferedDurationUs, float playbackSpeed, boolean rebuffering, long targetLiveOffsetUs)
    {
        this.playerId = playerId;
        this.bufferedDurationUs = bufferedDurationUs;
        this.playbackSpeed = playbackSpeed;
    }
}
