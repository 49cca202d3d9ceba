package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex

/** kotlinx Mutex under its short names: e = lock (also with an explicit continuation), b = unlock. */
class rx1 {
    private val mutex = Mutex()

    suspend fun e() = mutex.lock(null)

    @JvmName("lockWith")
    fun e(continuation: Continuation<Any?>): Any? = suspend { e() }.startCoroutineUninterceptedOrReturn(continuation)

    fun b(owner: Any?) = mutex.unlock(owner)
}
