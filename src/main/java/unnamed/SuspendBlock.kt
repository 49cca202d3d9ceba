package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A launchable block in the compiled form Java's CoroutineUtils.launch takes (a Function2 of scope
 * and continuation), running the Kotlin suspend body [run].
 */
abstract class SuspendBlock : (CoroutineScope, Continuation<Any?>) -> Any? {
    abstract suspend fun run(scope: CoroutineScope)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend { run(scope) }.startCoroutineUninterceptedOrReturn(continuation)
}
