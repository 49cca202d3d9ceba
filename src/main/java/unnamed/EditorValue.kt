package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** Compose's TextFieldValue (a final class), with its text and packed selection readable from Java. */
class EditorValue(@JvmField val value: TextFieldValue) {
    constructor(text: AnnotatedString, selection: Long) :
        this(TextFieldValue(text, TextRange((selection shr 32).toInt(), selection.toInt())))

    @JvmField val text: AnnotatedString = value.annotatedString

    /** The selection packed as TextRange packs it: start in the upper 32 bits, end in the lower. */
    @JvmField val selection: Long = (value.selection.start.toLong() shl 32) or (value.selection.end.toLong() and 0xffffffffL)

    override fun equals(other: Any?) = other is EditorValue && other.value == value

    override fun hashCode() = value.hashCode()
}
