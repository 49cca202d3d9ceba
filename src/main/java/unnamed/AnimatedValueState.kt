@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** A transition animation's State; IntSize and IntOffset values read as the code's PackedSize and PackedOffset. */
class AnimatedValueState(private val state: State<*>) : State<Any?> {
    override val value: Any?
        get() = when (val v = state.value) {
            is IntSize -> PackedSize(v.packedValue)
            is IntOffset -> PackedOffset(v.packedValue)
            else -> v
        }
}
