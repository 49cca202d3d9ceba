package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** State.value in the getter form compiled code calls (Kotlin reads a State's value only as the property). */
fun State<*>.getValue(): Any? = value

/** MutableState.value in the setter form compiled code calls. */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}
