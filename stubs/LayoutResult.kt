package unnamed

import androidx.compose.ui.text.TextLayoutResult

/** Replaces foundation's internal TextLayoutResultProxy.value reads: a text layout with its input text. */
class LayoutResult(val value: TextLayoutResult) {
    class Text(val content: String)

    class Input(val text: Text)

    val input = Input(Text(value.layoutInput.text.text))

    /** The layout itself, as some callers reach it. */
    @JvmField val layout: LayoutResult = this

    /** The box of the character at [offset]. */
    fun cursorBounds(offset: Int): Bounds = Bounds(value.getBoundingBox(offset))

    /** The caret before the character at [offset]. */
    fun cursorRect(offset: Int): Bounds = Bounds(value.getCursorRect(offset))
}
