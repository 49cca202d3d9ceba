package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.CoroutineScope

/** A recomposition runner's block: what runs while the runner is registered, with the parent frame clock. */
typealias RecomposeCallback = suspend CoroutineScope.(MonotonicFrameClock) -> Unit
