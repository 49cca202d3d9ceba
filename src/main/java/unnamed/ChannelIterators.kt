package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ChannelIterator

/** kotlinx ChannelIterator.hasNext with an explicit continuation: the Boolean, or COROUTINE_SUSPENDED. */
fun ChannelIterator<Any?>.hasNext(continuation: Continuation<Any?>): Any? =
    suspend { hasNext() }.startCoroutineUninterceptedOrReturn(continuation)
