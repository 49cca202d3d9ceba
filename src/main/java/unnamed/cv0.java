package unnamed;

import androidx.media3.common.Format;

/** Media3 Format (a final class), held with the fields the code reads: q = drmInitData, i = bitrate, u = frameRate. */
public final class cv0 {
    public final Format format;
    public final androidx.media3.common.DrmInitData q;
    public final int i;
    public final float u;

    public cv0(Format format) {
        this.format = format;
        this.q = format.drmInitData;
        this.i = format.bitrate;
        this.u = format.frameRate;
    }
}
