/*
 * Wraps a Compose transition's deferred animation so callers without its type parameters can call
 * animate and get the result back as an AnimatedValueState.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition

/** Compose Transition.DeferredAnimation: animate(spec by segment, target by state) gives its state. */
class DeferredAnimation(private val animation: Transition<*>.DeferredAnimation<*, *>) {
    /**
     * The unchecked casts erase the value and vector types, so spec and target must suit the
     * transition's real state type or fail when invoked.
     */
    @Suppress("UNCHECKED_CAST")
    fun animate(spec: Function1<*, *>, target: Function1<*, *>) = AnimatedValueState(
        (animation as Transition<Any?>.DeferredAnimation<Any?, AnimationVector>)
            .animate(spec as Transition.Segment<Any?>.() -> FiniteAnimationSpec<Any?>, target as (Any?) -> Any?)
    )
}
