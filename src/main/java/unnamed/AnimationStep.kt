package unnamed

/**
 * Per-frame steps of animations. Kind 5 scrolls [third] (a ScrollReceiver) by the distance from the
 * progress kept in [first] (a ProgressState) to the animated value, adding what was consumed.
 */
class AnimationStep(val first: Any?, val second: Any?, val third: Any?, val kind: Int) {
    fun step(value: Float, velocity: Float) {
        val progress = first as ProgressState
        progress.element += (third as ScrollReceiver).scrollBy(value - progress.element)
    }
}
