package unnamed

import androidx.compose.ui.text.style.LineBreak

/** Compose's LineBreak values in their int form; 0 stands for LineBreak.Unspecified. */
object LineBreakValues {
    @JvmStatic
    fun toDisplayString(value: Int): String = ParagraphStyles.toLineBreak(value).toString()
}
