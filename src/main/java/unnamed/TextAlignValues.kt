package unnamed

import androidx.compose.ui.text.style.TextAlign

/** Compose's TextAlign values in their int form; 0 stands for TextAlign.Unspecified. */
object TextAlignValues {
    @JvmStatic
    fun toDisplayString(value: Int): String = ParagraphStyles.toTextAlign(value).toString()
}
