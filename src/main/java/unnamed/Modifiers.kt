package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.foundation.interaction.MutableInteractionSource

/** Compose's key and click modifiers; key handlers get the platform KeyEvent and answer whether they used it. */
object Modifiers {
    @JvmStatic
    fun onPreviewKey(modifier: Modifier, handler: (Any?) -> Any?): Modifier =
        modifier.onPreviewKeyEvent { handler.invoke(it.nativeKeyEvent) == true }

    @JvmStatic
    fun onKey(modifier: Modifier, handler: (Any?) -> Any?): Modifier =
        modifier.onKeyEvent { handler.invoke(it.nativeKeyEvent) == true }

    /** clickable with the given interaction source and no indication (the caller draws its own focus). */
    @JvmStatic
    fun clickable(modifier: Modifier, source: MutableInteractionSource, onClick: () -> Any?): Modifier =
        modifier.clickable(source, null) { onClick.invoke() }
}
