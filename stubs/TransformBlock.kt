/* Replaces the block ChannelFlowTransformLatest launches per value (internal): transform(value) into the collector. */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class TransformBlock(
    private val flow: TransformFlow,
    private val collector: FlowCollector<Any>,
    private val value: Any,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flow.transform(collector, value)
}
