package unnamed

import androidx.compose.ui.graphics.Color

/** The app's colours as packed Color longs (the accent, card and muted colours of ColorTokens). */
object Palette {
    @JvmField val ACCENT: Long = ColorTokens.accent.value.toLong()
    @JvmField val CARD_BACKGROUND: Long = ColorTokens.cardBackground.value.toLong()
    @JvmField val MUTED: Long = ColorTokens.muted.value.toLong()
    @JvmField val SECONDARY_TEXT: Long = Color(0xFFB0B0B8).value.toLong()
}
