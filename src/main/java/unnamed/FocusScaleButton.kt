/*
 * Adapts typed Compose arguments to renderFocusableKey's untyped form: colors go as their packed
 * Long value, onClick and content become function objects, and the current composer goes in
 * through ComposerWrapper.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The keyboard's focusable key (KeyboardLayout.renderFocusableKey) as a button: it grows to focusScale on focus. */
@Composable
fun FocusScaleButton(
    modifier: Modifier,
    background: Color,
    focusedBackground: Color,
    focusScale: Float,
    onClick: () -> Unit,
    content: @Composable (Boolean) -> Unit,
) {
    KeyboardLayout.renderFocusableKey(
        modifier, background.value.toLong(), focusedBackground.value.toLong(), focusScale,
        object : () -> Any? { override fun invoke(): Any = onClick() },
        object : ContentLambda {
            // Focus arrives as p1 and the composer as p2; content sees focused only for a Boolean
            // true, so null or any other value renders unfocused.
            override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = ComposeCall.run(p2 as Composer) { content(p1 == true) }
        },
        ComposerWrapper(currentComposer), 0,
    )
}
