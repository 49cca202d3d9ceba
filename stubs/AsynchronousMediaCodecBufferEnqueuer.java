package unnamed;

import android.media.MediaCodec;
import androidx.media3.common.util.ConditionVariable;
import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

/** Replaces the package-private state of Media3's AsynchronousMediaCodecBufferEnqueuer that CodecMessageHandler reads. */
public final class AsynchronousMediaCodecBufferEnqueuer {
    public static final ArrayDeque MESSAGE_PARAMS_INSTANCE_POOL = new ArrayDeque();
    public static final Object QUEUE_SECURE_LOCK = new Object();

    public final MediaCodec codec;
    public final AtomicReference pendingRuntimeException = new AtomicReference();
    public final ConditionVariable conditionVariable = new ConditionVariable();

    /**
     * Unlike Media3's constructor, no queueing thread is taken or started.
     */
    public AsynchronousMediaCodecBufferEnqueuer(MediaCodec codec) {
        this.codec = codec;
    }
}
