package unnamed

import kotlinx.coroutines.CancellableContinuation

/** A frame wait scheduled on a ThreadState: [onFrame]'s result for the frame resumes [continuation]. */
class Request {
    var continuation: CancellableContinuation<Any?>? = null
    var onFrame: ((Any?) -> Any?)? = null

    fun run(frameTimeNanos: Long) {
        continuation?.resumeWith(runCatching { onFrame!!.invoke(frameTimeNanos) })
    }
}
