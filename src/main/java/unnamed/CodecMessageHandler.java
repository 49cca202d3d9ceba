package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs on the given looper and applies codec commands to owner.codec: 1 and 2 queue input buffers, 3
 * calls owner.conditionVariable.open(), 4 sets parameters, and any other code is stored as an error.
 */
public final class CodecMessageHandler extends Handler {
    public final AsynchronousMediaCodecBufferEnqueuer owner;

    public CodecMessageHandler(AsynchronousMediaCodecBufferEnqueuer owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message message) {
        Object recycled = null;
        MessageParams params;
        MediaCodec.CryptoInfo cryptoInfo;
        int index;
        int flags;
        long presentationTimeUs;
        switch(message.what) {
            case 1:
                params = (MessageParams)message.obj;
                index = params.index;
                int size = params.size;
                presentationTimeUs = params.presentationTimeUs;
                flags = params.flags;

                try {
                    this.owner.codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
                } catch (RuntimeException e) {
                    // keeps only the first error that was reported
                    AtomicReference pending = this.owner.pendingRuntimeException;
                    // Retries only while the swap failed and nothing is stored yet, so a
                    // concurrent first error ends the loop without being overwritten.
                    while (!pending.compareAndSet(null, e) && pending.get() == null) {
                    }
                }

                // The MessageParams is returned to the pool even when queueing threw, because the catch does
                // not leave the method.
                recycled = params;
                break;
            case 2:
                params = (MessageParams)message.obj;
                index = params.index;
                cryptoInfo = params.cryptoInfo;
                presentationTimeUs = params.presentationTimeUs;
                flags = params.flags;

                try {
                    // Secure queueing goes through the shared static lock AsynchronousMediaCodecBufferEnqueuer.QUEUE_SECURE_LOCK, so only one such
                    // call runs at a time across all handlers.
                    synchronized(AsynchronousMediaCodecBufferEnqueuer.QUEUE_SECURE_LOCK) {
                        this.owner.codec.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
                    }
                } catch (RuntimeException e) {
                    AtomicReference pending = this.owner.pendingRuntimeException;
                    while (!pending.compareAndSet(null, e) && pending.get() == null) {
                    }
                }

                recycled = params;
                break;
            case 3:
                this.owner.conditionVariable.open();
                break;
            case 4:
                Bundle parameters = (Bundle)message.obj;

                try {
                    this.owner.codec.setParameters(parameters);
                } catch (RuntimeException e) {
                    AtomicReference pending = this.owner.pendingRuntimeException;
                    while (!pending.compareAndSet(null, e) && pending.get() == null) {
                    }
                }
                break;
            default:
                AtomicReference pending = this.owner.pendingRuntimeException;
                // The message text is the unknown code itself, so code 7 is stored as "7".
                IllegalStateException error = new IllegalStateException(String.valueOf(message.what));

                while(true) {
                    if (pending.compareAndSet(null, error)) {
                        break;
                    }

                    if (pending.get() != null) {
                        break;
                    }
                }
        }

        // Only codes 1 and 2 set recycled. The add happens under the pool's own monitor.
        if (recycled != null) {
            ArrayDeque pool = AsynchronousMediaCodecBufferEnqueuer.MESSAGE_PARAMS_INSTANCE_POOL;
            synchronized(pool) {
                pool.add(recycled);
            }
        }

    }
}
