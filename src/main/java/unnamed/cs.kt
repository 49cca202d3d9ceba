package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween

/** Compose's tween(durationMillis) under its short name y0 (delay and easing defaulted). */
object cs {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun y0(durationMillis: Int, defaults: Int, easing: Any?): AnimationSpec<Float> = tween(durationMillis)
}
