package unnamed;

import android.media.MediaCodec;

/** Replaces Media3's private AsynchronousMediaCodecBufferEnqueuer.MessageParams. */
public final class MessageParams {
    public int index;
    /**
     * Unlike Media3's, there is no offset field here.
     */
    public int size;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public long presentationTimeUs;
    public int flags;
}
