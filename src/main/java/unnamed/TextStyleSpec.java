package unnamed;

import androidx.media3.exoplayer.analytics.PlayerId;

public final class TextStyleSpec
{
    public final PlayerId   style;
    public final long  packedValue;
    public final float scale;

    /**
     * Only style, packedValue and scale are kept by this constructor.
     */
    public TextStyleSpec(PlayerId style, long packedValue, float scale, boolean flag, long extra)
    {
        this.style = style;
        this.packedValue = packedValue;
        this.scale = scale;
    }
}
