package unnamed

import androidx.compose.runtime.MutableState

/** Reads a state's value (kind 2: the field's writeable flag), for snapshotFlow. */
class StateReader(val kind: Int, val source: MutableState<Any?>?) : () -> Any? {
    override fun invoke(): Any? = source?.value
}
