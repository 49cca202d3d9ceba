/*
 * Holds the app's one font family, the platform sans-serif.
 */
package unnamed

import androidx.compose.ui.text.font.FontFamily

/** The app's font. */
object FontFamilies {
    @JvmField val Default: FontFamily = FontFamily.SansSerif
}
