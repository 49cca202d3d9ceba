package unnamed

/** compose-ui TextInputService, which opens the platform input sessions. */
@Suppress("DEPRECATION")
typealias SessionHost = androidx.compose.ui.text.input.TextInputService
