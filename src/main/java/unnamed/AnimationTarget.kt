package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween

/** One element of the player's intro: a value animated from 0 to 1 (in), and back to 0 when run again (out). */
class AnimationTarget {
    @JvmField val value = Animatable(0f)

    suspend fun run() {
        value.animateTo(if (value.targetValue < 0.5f) 1f else 0f, tween(400))
    }
}
