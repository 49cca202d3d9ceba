package unnamed

import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel

/** kotlinx ReceiveChannel under its short name: j = tryReceive. */
typealias zv = ReceiveChannel<Any?>

fun ReceiveChannel<Any?>.j(): ChannelResult<Any?> = tryReceive()
