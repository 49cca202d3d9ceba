package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import kotlin.math.roundToInt

/** Number and animation helpers. */
object MathUtils {
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()

    /** Animates from 0 to [target] (a spring when [spec] is null), calling [block] each frame. */
    suspend fun animate(target: Float, spec: AnimationSpec<Float>?, block: AnimationStep) {
        androidx.compose.animation.core.animate(0f, target, 0f, spec ?: spring()) { value, velocity ->
            block.step(value, velocity)
        }
    }
}
