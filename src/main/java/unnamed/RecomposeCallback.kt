package unnamed

import kotlinx.coroutines.CoroutineScope

/** A recomposition runner's block: what runs while the runner is registered, with the parent frame clock. */
typealias RecomposeCallback = suspend CoroutineScope.(ClockSource) -> Unit
