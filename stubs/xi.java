package unnamed;

import android.media.MediaCodec;
import androidx.media3.common.util.ConditionVariable;
import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Replaces the package-private state of Media3's AsynchronousMediaCodecBufferEnqueuer that
 * CodecMessageHandler reads: k = codec, n = pendingRuntimeException, o = conditionVariable,
 * q = MESSAGE_PARAMS_INSTANCE_POOL, r = QUEUE_SECURE_LOCK.
 */
public final class xi {
    public static final ArrayDeque q = new ArrayDeque();
    public static final Object r = new Object();

    public final MediaCodec k;
    public final AtomicReference n = new AtomicReference();
    public final Condition o = new Condition();

    public xi(MediaCodec codec) {
        this.k = codec;
    }

    /** Media3 ConditionVariable; c = open. */
    public static final class Condition extends ConditionVariable {
        public boolean c() {
            return open();
        }
    }
}
