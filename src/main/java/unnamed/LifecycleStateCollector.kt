package unnamed

import kotlinx.coroutines.delay

/**
 * Emits START while the count is positive; otherwise emits STOP and, after the wait,
 * STOP_AND_RESET_REPLAY_CACHE.
 */
internal suspend fun lifecycleStateCollector(collector: jr0, subscriptionCount: Int) {

    // A positive count emits START and returns, with no STOP afterwards.
    if (subscriptionCount > 0) {
        collector.l(cw2.START)
        return
    }

    delay(0)
    collector.l(cw2.STOP)

    delay(Long.MAX_VALUE)
    collector.l(cw2.STOP_AND_RESET_REPLAY_CACHE)
}
