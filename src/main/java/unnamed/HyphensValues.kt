package unnamed

import androidx.compose.ui.text.style.Hyphens

/** Compose's Hyphens values in their int form; 0 stands for Hyphens.Unspecified. */
object HyphensValues {
    @JvmStatic
    fun toDisplayString(value: Int): String = ParagraphStyles.toHyphens(value).toString()
}
