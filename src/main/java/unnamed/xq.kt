package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ChannelIterator

/** kotlinx ChannelIterator under its short names: b = hasNext (explicit continuation), c = next. */
typealias xq = ChannelIterator<Any?>

fun ChannelIterator<Any?>.b(continuation: Continuation<Any?>): Any? =
    suspend { hasNext() }.startCoroutineUninterceptedOrReturn(continuation)

fun ChannelIterator<Any?>.c(): Any? = next()
