package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Replaces foundation's internal AndroidLegacyPlatformTextInputServiceAdapter as far as its input
 * sessions reach it: the current request and the stylus-handwriting trigger.
 */
class SessionHolder {
    var session: InputSession? = null

    val stylusHandwritingTrigger = MutableSharedFlow<Unit>(0, 1, BufferOverflow.DROP_OLDEST)
}
