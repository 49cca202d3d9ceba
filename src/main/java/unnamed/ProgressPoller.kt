/*
 * Runs a ProgressUpdateAction inside a frame of the context's frame clock, over and over while
 * CacheEntityInserter.isActive reports the scope active; durationScale is read once, before the
 * loop.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

class ProgressPoller(private val source: TransitionInternals) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var durationScale = AnimationScale.durationScale(scope.coroutineContext)
        while (CacheEntityInserter.isActive(scope)) {
            val update = ProgressUpdateAction(source, durationScale)
            FrameClocks.clockOf(coroutineContext).withFrame(update)
        }
    }
}
