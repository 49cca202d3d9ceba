package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Replaces the adapter's internal stylus-handwriting collector: each trigger starts handwriting. kind is unused. */
class WatchBlock(
    private val holder: SessionHolder,
    private val handle: ViewHandle,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = holder.stylusHandwritingTrigger.collect { handle.startStylusHandwriting() }
}
