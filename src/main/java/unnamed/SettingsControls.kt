package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.focus.FocusRequester

/** The settings screen's button and text field. */
object SettingsControls {
    private val shape = RoundedCornerShape(8.dp)

    /** A focusable button: white while focused, the accent while selected. */
    @JvmStatic
    @Composable
    fun SettingsButton(label: String, onClick: () -> Any?, modifier: Modifier? = null, selected: Boolean = false, focusRequester: FocusRequester? = null) {
        val source = remember { MutableInteractionSource() }
        val focused by source.collectIsFocusedAsState()
        val base = if (focusRequester != null) (modifier ?: Modifier).focusRequester(focusRequester) else modifier ?: Modifier
        Box(base.background(if (focused) Color.White else if (selected) ColorTokens.accent else Color(0xFF2A2A2A), shape)
            .clickable(source, null) { onClick.invoke() }.padding(horizontal = 16.dp, vertical = 10.dp)) {
            Text(label, color = if (focused || selected) Color.Black else Color.White, fontSize = 15.sp)
        }
    }

    /** A one-line field with its label shown while empty; password masks it; keyboardType 8 is the number pad. */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun SettingsTextField(
        value: String, onValueChange: (Any?) -> Any?, label: String, modifier: Modifier, password: Boolean = false, keyboardType: Int = 1,
        imeAction: Int = 0, focusRequester: FocusRequester? = null,
    ) {
        val base = if (focusRequester != null) modifier.focusRequester(focusRequester) else modifier
        BasicTextField(
            value, { onValueChange(it) }, base.border(1.dp, Color.Gray, shape).background(Color(0xFF202020), shape).padding(12.dp),
            textStyle = TextStyle(Color.White, 16.sp), singleLine = true, cursorBrush = SolidColor(Color.White),
            keyboardOptions = KeyboardOptions(keyboardType = if (keyboardType == 8) KeyboardType.NumberPassword else KeyboardType.Text),
            visualTransformation = if (password) PasswordVisualTransformation() else VisualTransformation.None,
            decorationBox = { field -> if (value.isEmpty()) Text(label, color = Color.Gray, fontSize = 16.sp) else field() },
        )
    }
}
