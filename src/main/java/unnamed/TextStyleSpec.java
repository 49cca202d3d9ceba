package unnamed;

public final class TextStyleSpec
{
    public final ta2   style;
    public final long  packedValue;
    public final float scale;

    /**
     * Only style, packedValue and scale are kept by this constructor.
     */
    public TextStyleSpec(ta2 style, long packedValue, float scale, boolean flag, long extra)
    {
        this.style = style;
        this.packedValue = packedValue;
        this.scale = scale;
    }
}
