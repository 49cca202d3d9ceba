package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex

/**
 * kotlinx Mutex.lock for a hand-written state machine: locks with no owner, resuming continuation when the lock is
 * taken, and returns COROUTINE_SUSPENDED when it has to wait.
 */
fun Mutex.lockWith(continuation: Continuation<Any?>): Any? = suspend { lock(null) }.startCoroutineUninterceptedOrReturn(continuation)
