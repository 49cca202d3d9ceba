package unnamed

import kotlin.coroutines.Continuation
import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.CoroutineScope

/** Replaces the Recomposer's internal recompositionRunner block lambda: runs [callback] with [clock]. kind is unused. */
class RecomposeBlock(
    private val callback: RecomposeCallback?,
    private val clock: MonotonicFrameClock?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = callback!!.invoke(scope, clock!!)
}
