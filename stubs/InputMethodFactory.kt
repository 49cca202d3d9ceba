package unnamed

import androidx.compose.ui.layout.LayoutCoordinates

/** Replaces foundation's internal LegacyPlatformTextInputNode: where the text field is laid out. */
interface InputMethodFactory {
    val layoutCoordinates: LayoutCoordinates?
}
