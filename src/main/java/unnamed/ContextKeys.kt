package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext

/** Keys of coroutine context elements. */
object ContextKeys {
    /** The frame clock's key: a context holds one frame clock. */
    @JvmField
    val frameClock: CoroutineContext.Key<*> = MonotonicFrameClock.Key
}
