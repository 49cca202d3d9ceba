package unnamed

import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/** Compose's focusable (foundation's FocusableKt), enabled, with the given interaction source. */
object FocusableModifiers {
    @JvmStatic fun focusable(modifier: Modifier, source: MutableInteractionSource): Modifier = modifier.focusable(true, source)

    /** The same, with the caller's defaults mask (enabled defaulted). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun focusable(modifier: Modifier, source: MutableInteractionSource, defaults: Int): Modifier = modifier.focusable(true, source)
}
