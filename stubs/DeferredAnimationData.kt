package unnamed

/** Replaces animation-core's internal DeferredAnimationData, as far as its animation is read. */
class DeferredAnimationData(@JvmField val animation: TransitionAnimationState)
