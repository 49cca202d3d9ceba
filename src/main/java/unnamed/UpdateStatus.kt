package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The updater's status as a StateFlow (flow), written through StateHolder. */
class UpdateStatus : StateHolder {
    private val state = MutableStateFlow<AvatarEvent?>(null)
    val flow: StateFlow<AvatarEvent?> get() = state

    override fun getValue(): Any? = state.value

    override fun setValue(value: Any?) {
        state.value = value as AvatarEvent?
    }
}
