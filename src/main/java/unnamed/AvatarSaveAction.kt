/*
 * Handles the avatar editor's save click: it reads the five picked part states into AvatarParts
 * and saves them in a coroutine.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

/** The avatar editor's Guardar (kind 1): saves the picked parts, then onSaved (ProfileStateUpdater 0), or shows the error. */
@Suppress("UNUSED_PARAMETER")
class AvatarSaveAction(
    private val scope: CoroutineScope, private val color: MutableState<Any?>, private val eyes: MutableState<Any?>, private val lashes: MutableState<Any?>, private val brows: MutableState<Any?>,
    private val mouth: MutableState<Any?>, private val save: (Any?, Any?) -> Any?, private val onSaved: (Any?) -> Any?, private val error: MutableState<Any?>, kind: Int,
) : () -> Any? {
    override fun invoke(): Any {
        // Each state must hold an Int, or the cast throws before the save is launched.
        val parts = AvatarParts(color.value as Int, eyes.value as Int, lashes.value as Int, brows.value as Int, mouth.value as Int)
        scope.launch {
            // Only a result equal to true counts as saved; false, null or any other value shows
            // the error message.
            if (ComposeCall.await<Any?>(save, parts) == true) onSaved(parts) else error.value = "No se pudo guardar el avatar."
        }
        return kotlin.Unit
    }
}
