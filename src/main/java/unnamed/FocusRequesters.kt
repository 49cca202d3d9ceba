package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester

/** Compose's FocusRequester as Java callers reach it. */
object FocusRequesters {
    /** requestFocus() with the default direction, called as the static default-arguments bridge is. */
    @JvmStatic fun requestFocus(requester: FocusRequester?) = requester!!.requestFocus()

    /** A new FocusRequester, remembered in the composer's current slot (after it was found empty). */
    @JvmStatic
    fun newRemembered(composer: Composer): FocusRequester {
        val requester = FocusRequester()
        composer.updateRememberedValue(requester)
        return requester
    }
}
