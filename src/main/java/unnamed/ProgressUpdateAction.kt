package unnamed

/** ProgressPoller's frame step: advances [source] at the frame time unless it is being seeked. */
class ProgressUpdateAction(private val source: TransitionInternals, private val scale: Float) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (!source.transition.isSeeking) source.onFrame(value as Long, scale)
        return Unit
    }
}
