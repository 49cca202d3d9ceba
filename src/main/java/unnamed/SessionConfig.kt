package unnamed

/** compose-ui ImeOptions of an input session. */
typealias SessionConfig = androidx.compose.ui.text.input.ImeOptions
