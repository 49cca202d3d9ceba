/*
 * Three fixed card colours, built once from ARGB literals when the object first loads.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/** Colours the cards share. */
object ColorTokens {
    val cardBackground: Color = Color(0xFF1C1C28)
    val accent: Color = Color(0xFFE8C04A)
    val muted: Color = Color(0xFF9E9E9E)
}
