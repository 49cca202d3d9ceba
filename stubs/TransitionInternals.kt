@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.core.Transition

/**
 * Replaces animation-core Transition's internal members, over a real Transition: its frame step
 * (onFrame) and its child transitions and animations (what removeTransition/removeAnimation change).
 */
class TransitionInternals(val transition: Transition<*>) {
    private val typed get() = transition as Transition<Any?>

    @JvmField val transitions: MutableCollection<TransitionInternals> = object : AbstractMutableCollection<TransitionInternals>() {
        override val size get() = transition.transitions.size
        override fun iterator() = transition.transitions.map { TransitionInternals(it) }.toMutableList().iterator()
        // Iterates a copy, so removing through the iterator leaves the transition's children
        // unchanged, unlike the real child list.
        override fun add(element: TransitionInternals) = transition.addTransition(element.transition)
        override fun remove(element: TransitionInternals) = transition.removeTransition(element.transition)
    }

    @JvmField val animations: MutableCollection<TransitionAnimationState> = object : AbstractMutableCollection<TransitionAnimationState>() {
        override val size get() = transition.animations.size
        override fun iterator() = transition.animations.map { TransitionAnimationState(it) }.toMutableList().iterator()
        override fun add(element: TransitionAnimationState) = typed.addAnimation(element.animation as Transition<Any?>.TransitionAnimationState<*, *>)
        // Gives true even for an unlisted animation, where the real list's remove gives false.
        override fun remove(element: TransitionAnimationState): Boolean {
            typed.removeAnimation(element.animation as Transition<Any?>.TransitionAnimationState<*, *>)
            return true
        }
    }

    /** Advances the transition's animations to [frameTimeNanos]. */
    fun onFrame(frameTimeNanos: Long, durationScale: Float) = transition.onFrame(frameTimeNanos, durationScale)
}
