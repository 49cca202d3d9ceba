package unnamed

import android.view.Choreographer
import kotlinx.coroutines.CancellableContinuation

/** A frame request of [clock]: resumes [continuation] with what [onFrame] gives for the frame time. */
class FrameCallback(
    private val continuation: CancellableContinuation<Any?>,
    private val clock: FrameAwaiter,
    private val onFrame: (Any?) -> Any?,
) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        continuation.resumeWith(runCatching { onFrame.invoke(frameTimeNanos) })
    }
}
