package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object PointerTimeouts {
    /** withTimeoutOrNull on the pointer scope: the block's value, or null when the time ran out. */
    suspend fun <T> awaitWithTimeout(scope: AwaitPointerEventScope, timeoutMillis: Long, block: suspend AwaitPointerEventScope.() -> T): T? =
        suspendCoroutineUninterceptedOrReturn { @Suppress("UNCHECKED_CAST")
            PointerBridge.withTimeoutOrNull(scope, timeoutMillis, block as Function2<Any?, Any?, Any?>, it) }
}
