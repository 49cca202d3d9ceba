@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State

/** Replaces animation-core's internal DeferredAnimation.data: the deferred animation's current data, null before it first animates. */
class DeferredAnimationHolder(private val deferred: Transition<*>.DeferredAnimation<*, *>) {
    @JvmField val data: State<DeferredAnimationData?> = object : State<DeferredAnimationData?> {
        override val value get() = deferred.data?.let { DeferredAnimationData(TransitionAnimationState(it.animation)) }
    }
}
