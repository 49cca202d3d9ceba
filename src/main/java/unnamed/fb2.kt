package unnamed

/** Compose PointerEventPass under its short name. */
typealias fb2 = androidx.compose.ui.input.pointer.PointerEventPass
