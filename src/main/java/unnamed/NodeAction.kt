package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.IntOffset

/** The enter/exit node's fixed specs by segment: the transform origin's default spring, the offset's medium-low spring. */
object NodeAction {
    @JvmField val ORIGIN_SPEC: (Transition.Segment<Any?>) -> FiniteAnimationSpec<*> = { spring<TransformOrigin>() }

    private val offsetSpring = spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntOffset.VisibilityThreshold)

    @JvmField val OFFSET_SPEC: (Transition.Segment<Any?>) -> FiniteAnimationSpec<*> = { offsetSpring }
}
