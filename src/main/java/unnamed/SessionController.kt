package unnamed

import androidx.compose.ui.text.input.TextFieldValue

/** Starts and ends a text field's input session (the core text field's start/endInputSession). */
object SessionController {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun start(host: SessionHost, handle: SessionHandle, value: TextFieldValue, config: SessionConfig, options: Any?) {
        stop(handle)
        handle.inputSession = host.startInput(value, config, handle::onEditCommands, handle::onImeAction)
    }

    @JvmStatic
    fun stop(handle: SessionHandle) {
        handle.inputSession?.dispose()
        handle.inputSession = null
    }
}
