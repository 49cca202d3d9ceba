/* Replaces the WindowRecomposer block (private) that keeps the duration scale in step with the setting. */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class FloatStateSync(
    private val setting: StateFlow<Float>,
    private val holder: FloatStateHolder,
    completion: kotlin.coroutines.Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = setting.collect { holder.floatState.floatValue = it }
}
