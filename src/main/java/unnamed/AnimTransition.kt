package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State

/** Compose Transition: segment(), currentState() and targetState (a State read at each call). */
class AnimTransition(private val transition: Transition<*>) {
    @Suppress("UNCHECKED_CAST")
    fun segment() = transition.segment as Transition.Segment<Any?>

    fun currentState(): Any? = transition.currentState

    @JvmField val targetState: State<Any?> = object : State<Any?> {
        override val value get() = transition.targetState
    }
}
