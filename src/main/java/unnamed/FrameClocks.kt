/*
 * Wraps the MonotonicFrameClock of a coroutine context in a FrameClock.
 */
package unnamed

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.CoroutineContext

/** The frame clock of a coroutine context. */
object FrameClocks {
    /**
     * monotonicFrameClock is experimental API, hence the opt-in; a context without a clock throws.
     */
    @OptIn(ExperimentalComposeApi::class)
    @JvmStatic
    fun clockOf(context: CoroutineContext): FrameClock = FrameClock(context.monotonicFrameClock)
}
