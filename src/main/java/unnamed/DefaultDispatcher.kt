package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Dispatchers.Default under the name the play action uses. */
object DefaultDispatcher {
    @JvmStatic
    val instance: CoroutineDispatcher get() = Dispatchers.Default
}
