package unnamed

import androidx.compose.ui.text.font.FontFamily

object FontFamilies {
    val Default: FontFamily = FontFamily.SansSerif
}
