package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The updater's status as a StateFlow (flow), written through StateHolder. */
class UpdateStatus : StateHolder {
    private val state = MutableStateFlow<UpdateEvent?>(null)
    val flow: StateFlow<UpdateEvent?> get() = state

    override fun getValue(): Any? = state.value

    override fun setValue(value: Any?) {
        state.value = value as UpdateEvent?
    }
}
