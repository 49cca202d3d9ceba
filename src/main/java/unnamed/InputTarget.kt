package unnamed

/** Compose's PointerInputScope under another name. */
typealias InputTarget = androidx.compose.ui.input.pointer.PointerInputScope
