package unnamed

import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextInputSession

/** A text field's side of its input session: whether it may start one (focused), the open session, its callbacks. */
interface SessionHandle {
    fun isReady(): Boolean

    var inputSession: TextInputSession?

    fun onEditCommands(commands: List<EditCommand>)

    fun onImeAction(action: ImeAction)
}
