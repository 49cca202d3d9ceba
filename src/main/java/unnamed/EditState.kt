package unnamed

import androidx.compose.ui.text.input.TextFieldValue

/** A text field's editing state: its current value and the offset mapping of its visual transformation. */
interface EditState {
    fun currentValue(): TextFieldValue

    val options: Any?
}
