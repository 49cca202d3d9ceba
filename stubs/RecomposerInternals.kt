/* Replaces the Recomposer internals a window's recomposer job uses (private): effectCoroutineContext, the context it recomposes in. */
package unnamed

import androidx.compose.runtime.Recomposer
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class RecomposerInternals(@JvmField val recomposer: Recomposer) {
    @JvmField
    val effectCoroutineContext: CoroutineContext = EmptyCoroutineContext
}
