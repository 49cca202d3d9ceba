package unnamed

import androidx.compose.runtime.State

/** A Compose State<Float> (an animation's value), read through value(). */
class AnimatedFloat(state: State<Float>) : State<Float> by state {
    fun value(): Any = value
}
