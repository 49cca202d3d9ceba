package unnamed;

import androidx.media3.common.Format;

/** One collected sample: the format and scope current when it was added. */
public final class Frame {
    public final Format format;
    public final int sampleIndex;
    public final Object scope;
    public final Object extra;

    public Frame(Format format, int sampleIndex, Object scope, Object extra) {
        this.format = format;
        this.sampleIndex = sampleIndex;
        this.scope = scope;
        this.extra = extra;
    }
}
