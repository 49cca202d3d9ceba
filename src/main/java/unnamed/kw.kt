package unnamed

import kotlinx.coroutines.channels.ChannelResult

/** kotlinx ChannelResult's getOrNull under its short name. */
object kw {
    fun a(result: ChannelResult<Any?>): Any? = result.getOrNull()
}
