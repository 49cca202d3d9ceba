package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

/**
 * Emits START while the count is positive; otherwise emits STOP and, after the wait,
 * STOP_AND_RESET_REPLAY_CACHE.
 */
internal suspend fun lifecycleStateCollector(collector: FlowCollector<Any?>, subscriptionCount: Int) {

    // A positive count emits START and returns, with no STOP afterwards.
    if (subscriptionCount > 0) {
        collector.emit(SharingCommand.START)
        return
    }

    delay(0)
    collector.emit(SharingCommand.STOP)

    delay(Long.MAX_VALUE)
    collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
}
