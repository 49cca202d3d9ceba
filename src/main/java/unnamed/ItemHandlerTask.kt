package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Runs [handler] on [item]: [busy] is true meanwhile, and the answer goes to [result]. */
class ItemHandlerTask(
    private val item: Any?,
    private val handler: ItemHandler,
    private val result: MutableState<Any?>,
    private val busy: MutableState<Any?>,
    completion: kotlin.coroutines.Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        busy.value = true
        try {
            result.value = handler.handle(item)
        } finally {
            busy.value = false
        }
    }
}
