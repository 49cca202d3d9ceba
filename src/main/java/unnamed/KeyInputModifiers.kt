package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent

/** Compose's key modifiers (ui's KeyInputModifierKt); handlers get the platform KeyEvent and answer whether they used it. */
object KeyInputModifiers {
    @JvmStatic
    fun onPreviewKeyEvent(modifier: Modifier, handler: (Any?) -> Any?): Modifier =
        modifier.onPreviewKeyEvent { handler.invoke(it.nativeKeyEvent) == true }

    @JvmStatic
    fun onKeyEvent(modifier: Modifier, handler: (Any?) -> Any?): Modifier =
        modifier.onKeyEvent { handler.invoke(it.nativeKeyEvent) == true }
}
