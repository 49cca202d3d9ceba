package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** kotlinx's FlowCollector; l is emit. */
typealias jr0 = FlowCollector<Any?>

suspend fun jr0.l(value: Any?) = emit(value)
