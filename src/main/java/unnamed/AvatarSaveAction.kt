package unnamed

import kotlinx.coroutines.launch

/** The avatar editor's Guardar (kind 1): saves the picked parts, then onSaved (ProfileStateUpdater 0), or shows the error. */
@Suppress("UNUSED_PARAMETER")
class AvatarSaveAction(
    private val scope: u70, private val color: gx1, private val eyes: gx1, private val lashes: gx1, private val brows: gx1,
    private val mouth: gx1, private val save: mw0, private val onSaved: yv0, private val error: gx1, kind: Int,
) : wv0 {
    override fun invoke(): Any {
        val parts = AvatarParts(color.value as Int, eyes.value as Int, lashes.value as Int, brows.value as Int, mouth.value as Int)
        scope.launch {
            if (ComposeCall.await<Any?>(save, parts) == true) onSaved.a(parts) else error.value = "No se pudo guardar el avatar."
        }
        return kotlin.Unit
    }
}
