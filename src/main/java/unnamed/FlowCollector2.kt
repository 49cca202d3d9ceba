package unnamed

/** kotlinx FlowCollector of any value. */
typealias FlowCollector2 = kotlinx.coroutines.flow.FlowCollector<Any>
