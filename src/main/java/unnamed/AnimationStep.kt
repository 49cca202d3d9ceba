package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import kotlinx.coroutines.CoroutineScope

/**
 * Per-frame steps of animations. Kind 5 scrolls [third] (a ScrollScope) by the distance from the
 * progress kept in [first] (a ProgressState) to the animated value, adding what was consumed.
 */
class AnimationStep(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    /** A player intro step (PlayerWarmupCoroutine): runs [target]; [completion] is the compiled lambda's, unused. */
    constructor(target: AnimationTarget, completion: Any?, kind: Int) : this(target, completion, null, kind)

    override suspend fun invoke(scope: CoroutineScope) = (first as AnimationTarget).run()

    fun step(value: Float, velocity: Float) {
        val progress = first as ProgressState
        progress.element += (third as ScrollScope).scrollBy(value - progress.element)
    }
}
