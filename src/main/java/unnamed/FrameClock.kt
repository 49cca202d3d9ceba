package unnamed

import androidx.compose.runtime.MonotonicFrameClock

/** The frame clock of a coroutine context; a is withFrameNanos. */
class FrameClock(private val clock: MonotonicFrameClock) : MonotonicFrameClock by clock {
    suspend fun <R> a(onFrame: (Long) -> R): R = clock.withFrameNanos(onFrame)

    suspend fun withFrame(onFrame: (Any?) -> Any?): Any? = clock.withFrameNanos { onFrame.invoke(it) }
}
