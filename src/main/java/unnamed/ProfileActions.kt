package unnamed

import androidx.compose.runtime.MutableState

/** Profile editor reactions. */
object ProfileActions {
    /** Marks the profile as saved, so the editor reloads it. */
    @JvmStatic
    fun onNameSaved(savedState: MutableState<Boolean>) {
        savedState.value = true
    }
}
