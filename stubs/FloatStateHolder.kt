/* Replaces compose-ui's MotionDurationScaleImpl (internal): the animation duration scale, held as float state. */
package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.MotionDurationScale

class FloatStateHolder : MotionDurationScale {
    @JvmField
    val floatState = mutableFloatStateOf(1f)

    override val scaleFactor: Float get() = floatState.floatValue
}
