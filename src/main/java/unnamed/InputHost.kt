/*
 * Wraps a PlatformTextInputSession so that code without suspend functions can start its input
 * method by passing a Continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import android.view.View
import androidx.compose.ui.platform.PlatformTextInputSession
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A PlatformTextInputSession, with startInputMethod in its compiled (continuation-passing) form. */
class InputHost(val session: PlatformTextInputSession) {
    val view: View get() = session.view

    /**
     * Returns COROUTINE_SUSPENDED when the session suspends, resuming continuation later.
     */
    fun startSession(request: InputSession, continuation: Continuation<Any?>): Any? =
        suspend { session.startInputMethod(request) }.startCoroutineUninterceptedOrReturn(continuation)
}
