/*
 * Supplies the animation spec for each transition segment of an AnimatedSizeNode. A segment from
 * PreEnter to Visible reads the node's enter data, and one from Visible to PostExit reads its exit
 * data. Any other segment has no data, so it always takes the fallback spec.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntSize

/** The node's specs by segment: kind 0 the size change's, kind 1 the slide's; medium-low springs where the enter or exit has none. */
class SpecFactory(private val node: AnimatedSizeNode, private val kind: Int) : (Transition.Segment<Any?>) -> FiniteAnimationSpec<*> {
    override fun invoke(segment: Transition.Segment<Any?>): FiniteAnimationSpec<*> {
        val data = with(segment) {
            when {
                EnterExitState.PreEnter isTransitioningTo EnterExitState.Visible -> node.enter.data.data
                EnterExitState.Visible isTransitioningTo EnterExitState.PostExit -> node.exit.data.data
                else -> null
            }
        }
        // Kind 0 falls back to the shared medium-low spring, and any other kind falls back to
        // NodeAction.OFFSET_SPEC applied to the same segment.
        return if (kind == 0) data?.changeSize?.animationSpec ?: sizeSpring else data?.slide?.animationSpec ?: NodeAction.OFFSET_SPEC(segment)
    }

    private companion object {
        /**
         * Built once for all instances; its visibility threshold is IntSize's, so the spring
         * settles in whole pixels.
         */
        val sizeSpring = spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntSize.VisibilityThreshold)
    }
}
