package unnamed

import android.view.Choreographer

/** Replaces AndroidUiDispatcher's private frame batching: one choreographer callback per frame runs every queued one. */
class FrameBridge(@JvmField val choreographer: Choreographer) {
    @JvmField val lock = Any()
    @JvmField var toRunOnFrame: MutableList<Choreographer.FrameCallback> = ArrayList()
    @JvmField var frameScheduled = false
    /**
     * Unlike AndroidUiDispatcher's frame callback, this one also drains no queued Runnable tasks,
     * only frame callbacks.
     */
    @JvmField val dispatchCallback = Choreographer.FrameCallback { frameTimeNanos ->
        val due = synchronized(lock) {
            frameScheduled = false
            toRunOnFrame.also { toRunOnFrame = ArrayList() }
        }
        due.forEach { it.doFrame(frameTimeNanos) }
    }

    fun removeFrameCallback(callback: Choreographer.FrameCallback) {
        synchronized(lock) { toRunOnFrame.remove(callback) }
    }
}
