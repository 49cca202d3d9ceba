package unnamed

import androidx.compose.ui.focus.FocusRequester

/**
 * A Compose FocusRequester (a final class, so this holds one: pass requester to the focus modifiers).
 * request, trigger and execute are the same call, requestFocus.
 */
open class Callback2 {
    @JvmField
    val requester = FocusRequester()

    companion object {
        @JvmStatic
        fun request(target: Callback2) {
            target.requester.requestFocus()
        }

        @JvmStatic
        fun trigger(target: Callback2) = request(target)

        @JvmStatic
        fun execute(target: Callback2) = request(target)
    }
}
