package unnamed

import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextFieldValue

/** Starts and ends a text field's input session (the core text field's start/endInputSession). */
object SessionController {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun start(host: TextInputService, handle: SessionHandle, value: TextFieldValue, config: ImeOptions, options: Any?) {
        stop(handle)
        handle.inputSession = host.startInput(value, config, handle::onEditCommands, handle::onImeAction)
    }

    @JvmStatic
    fun stop(handle: SessionHandle) {
        handle.inputSession?.dispose()
        handle.inputSession = null
    }
}
