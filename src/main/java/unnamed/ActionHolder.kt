package unnamed

import okhttp3.Request

/** okhttp3.Request.Builder (kind 6 of a merged holder). */
open class ActionHolder(val kind: Int) : Request.Builder() {
    /** Kind 1: runs [request]'s frame on [thread]; the handle takes it back. */
    fun schedule(request: unnamed.Request, thread: ThreadState) = thread.post(request)
}
