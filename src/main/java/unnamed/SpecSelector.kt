/*
 * Serves an enter/exit layer's alpha and scale animations from one class, switched on the parity
 * of kind. The same value argument is read as a transition segment or as an EnterExitState,
 * depending on that parity.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition

/** The layer's alpha (kinds 0, 1) and scale (2, 3) lambdas: even kinds give the spec by segment, odd ones the value by state. */
class SpecSelector(private val enter: EnterSpec, private val exit: ExitSpec, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        if (kind % 2 == 0) {
            val data = with(value as Transition.Segment<Any?>) {
                when {
                    EnterExitState.PreEnter isTransitioningTo EnterExitState.Visible -> enter.data.data
                    EnterExitState.Visible isTransitioningTo EnterExitState.PostExit -> exit.data.data
                    else -> null
                }
            }
            // Kind 0 reads the fade spec and kind 2 the scale spec; with no data or no spec, the
            // shared DEFAULT_ALPHA_AND_SCALE_SPRING applies.
            return (if (kind == 0) data?.fade?.animationSpec else data?.scale?.animationSpec) ?: EnterExitTransitions.DEFAULT_ALPHA_AND_SCALE_SPRING
        }
        // Visible and any other state return 1f at once, meaning fully opaque or unscaled.
        val data = when (value) {
            EnterExitState.PreEnter -> enter.data.data
            EnterExitState.PostExit -> exit.data.data
            else -> return 1f
        }
        // Kind 1 gives the fade's alpha and other odd kinds the scale. A missing fade or scale
        // also yields 1f, so PreEnter without a fade starts at full alpha.
        return (if (kind == 1) data.fade?.alpha else data.scale?.scale) ?: 1f
    }
}
