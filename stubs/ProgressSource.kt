@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.core.Transition

/**
 * Replaces animation-core Transition's internal members, over a real Transition: its frame step
 * (onFrame) and its child transitions and animations (what removeTransition/removeAnimation change).
 */
class ProgressSource(val transition: Transition<*>) {
    private val typed get() = transition as Transition<Any?>

    @JvmField val children: MutableCollection<ProgressSource> = object : AbstractMutableCollection<ProgressSource>() {
        override val size get() = transition.transitions.size
        override fun iterator() = transition.transitions.map { ProgressSource(it) }.toMutableList().iterator()
        override fun add(element: ProgressSource) = transition.addTransition(element.transition)
        override fun remove(element: ProgressSource) = transition.removeTransition(element.transition)
    }

    @JvmField val callbacks: MutableCollection<ProgressCallback> = object : AbstractMutableCollection<ProgressCallback>() {
        override val size get() = transition.animations.size
        override fun iterator() = transition.animations.map { ProgressCallback(it) }.toMutableList().iterator()
        override fun add(element: ProgressCallback) = typed.addAnimation(element.animation as Transition<Any?>.TransitionAnimationState<*, *>)
        override fun remove(element: ProgressCallback): Boolean {
            typed.removeAnimation(element.animation as Transition<Any?>.TransitionAnimationState<*, *>)
            return true
        }
    }

    /** Advances the transition's animations to [frameTimeNanos]. */
    fun onFrame(frameTimeNanos: Long, durationScale: Float) = transition.onFrame(frameTimeNanos, durationScale)
}
