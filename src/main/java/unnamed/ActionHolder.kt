package unnamed

/** A merged holder; kind 1 schedules frame requests. */
open class ActionHolder(val kind: Int) {
    /** Kind 1: runs [request]'s frame on [thread]; the handle takes it back. */
    fun schedule(request: unnamed.Request, thread: ThreadState) = thread.post(request)
}
