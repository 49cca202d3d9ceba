package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flows of Compose state, collected in compiled (continuation-passing) form. */
object Flows {
    class Stream(val flow: Flow<Any?>) {
        @Suppress("UNCHECKED_CAST")
        fun collect(collector: FlowCollector<*>, continuation: Continuation<Any?>): Any? =
            suspend { flow.collect(collector as FlowCollector<Any?>) }.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** The values [reader] reads, emitted again whenever the state it read changes. */
    @JvmStatic
    fun fromState(reader: () -> Any?): Stream = Stream(snapshotFlow(reader))
}
