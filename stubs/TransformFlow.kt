/* Replaces kotlinx ChannelFlowTransformLatest (internal): the transform a transformLatest applies to each value. */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TransformFlow(@JvmField val transform: suspend FlowCollector<Any>.(Any) -> Unit)
