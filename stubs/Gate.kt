package unnamed

import kotlin.coroutines.Continuation

/** Replaces Compose runtime's internal Latch: a gate, open at first, whose waiters resume when it opens. */
class Gate(@Suppress("UNUSED_PARAMETER") kind: Int) {
    @JvmField val lock = Any()
    @JvmField var isOpen = true
    @JvmField var waiters: MutableList<Continuation<Unit>> = ArrayList()

    fun close() = synchronized(lock) { isOpen = false }

    fun open() {
        val resumed = synchronized(lock) {
            isOpen = true
            waiters.also { waiters = ArrayList() }
        }
        resumed.forEach { it.resumeWith(Result.success(Unit)) }
    }
}
