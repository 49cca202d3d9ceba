package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

/** The PIN form's Guardar (kind 1): a 4-digit PIN typed twice alike is saved, then onSaved; else the error shows. */
@Suppress("UNUSED_PARAMETER")
class PinSaveAction(
    private val scope: CoroutineScope, private val error: MutableState<Any?>, private val newPin: MutableState<Any?>, private val confirmPin: MutableState<Any?>, private val save: (Any?, Any?) -> Any?,
    private val onSaved: () -> Any?, kind: Int,
) : () -> Any? {
    override fun invoke(): Any {
        val pin = newPin.value as String
        error.value = if (pin.length != 4) "El PIN debe tener 4 d\u00edgitos." else if (pin != confirmPin.value) "Los PIN no coinciden." else null
        if (error.value == null) {
            scope.launch { if (ComposeCall.await<Any?>(save, pin) == true) onSaved.invoke() else error.value = "No se pudo guardar el PIN." }
        }
        return kotlin.Unit
    }
}
