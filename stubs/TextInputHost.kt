@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.Owner
import kotlinx.coroutines.awaitCancellation

/** Replaces ui's internal Owner.textInputSession: runs a block in the owner's text input session. */
class TextInputHost internal constructor(owner: Owner) : TextInputOwner(owner) {
    /** Runs [session] in the owner's session, which stays open until cancelled. */
    suspend fun runTextInputSession(session: SuspendBlock): Nothing = owner.textInputSession {
        session.run(this)
        awaitCancellation()
    }
}
