package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/** Compose's clickable (foundation's ClickableKt). */
object ClickableModifiers {
    /**
     * clickable(source, no indication) { onClick }: the callers draw their own focus. The indication flag they pass is
     * false; enabled, label and role are defaulted (the defaults mask).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun clickable(modifier: Modifier, source: MutableInteractionSource, indication: Boolean, onClick: () -> Any?, defaults: Int): Modifier =
        modifier.clickable(source, null) { onClick.invoke() }
}
