package unnamed;

import android.media.MediaCodec;

/** Replaces Media3's private AsynchronousMediaCodecBufferEnqueuer.MessageParams: index, size, crypto info, time, flags. */
public final class wi {
    public int a;
    public int b;
    public final MediaCodec.CryptoInfo c = new MediaCodec.CryptoInfo();
    public long d;
    public int e;
}
