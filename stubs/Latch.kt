package unnamed

import kotlin.coroutines.Continuation

/** Replaces Compose runtime's internal Latch: open at first; its awaiters resume when it opens. */
class Latch(@Suppress("UNUSED_PARAMETER") kind: Int) {
    @JvmField val lock = Any()
    @JvmField var isOpen = true
    @JvmField var awaiters: MutableList<Continuation<Unit>> = ArrayList()

    fun closeLatch() = synchronized(lock) { isOpen = false }

    fun openLatch() {
        val resumed = synchronized(lock) {
            isOpen = true
            awaiters.also { awaiters = ArrayList() }
        }
        resumed.forEach { it.resumeWith(Result.success(Unit)) }
    }
}
