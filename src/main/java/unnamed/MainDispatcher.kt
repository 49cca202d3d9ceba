package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Dispatchers.Main under another name. */
object MainDispatcher {
    @JvmField
    val INSTANCE: CoroutineDispatcher = Dispatchers.Main
}
