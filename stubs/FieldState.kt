package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextInputSession
import androidx.compose.ui.unit.Density

/**
 * Replaces foundation's internal LegacyTextFieldState: its TextDelegate (style, density, fonts), its
 * focus and its input session with the callbacks the session reports to.
 */
open class FieldState(val layout: Delegate) : TextFieldStateHolder(), SessionHandle {
    class Delegate(val style: TextStyle, val density: Density, val fontResolver: FontFamily.Resolver)

    var hasFocus = false
    var onEditCommand: (List<EditCommand>) -> Unit = {}
    var onImeActionPerformed: (ImeAction) -> Unit = {}

    override var inputSession: TextInputSession? = null

    override fun isReady(): Boolean = hasFocus

    override fun onEditCommands(commands: List<EditCommand>) = onEditCommand(commands)

    override fun onImeAction(action: ImeAction) = onImeActionPerformed(action)
}
