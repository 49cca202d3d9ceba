package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density

/** Replaces foundation's internal LegacyTextFieldState with its TextDelegate (style, density, fonts). */
open class FieldState(val layout: Delegate) : TextFieldStateHolder() {
    class Delegate(val style: TextStyle, val density: Density, val fontResolver: FontFamily.Resolver)
}
