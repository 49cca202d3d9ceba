package unnamed

import androidx.compose.ui.text.style.TextDirection

/** Compose's TextDirection values in their int form; 0 stands for TextDirection.Unspecified. */
object TextDirectionValues {
    @JvmStatic
    fun toDisplayString(value: Int): String = ParagraphStyles.toTextDirection(value).toString()
}
