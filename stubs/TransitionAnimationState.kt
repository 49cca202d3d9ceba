package unnamed

import androidx.compose.animation.core.Transition

/** Replaces animation-core's Transition.TransitionAnimationState as a value a Java caller can name (it wraps the real one). */
class TransitionAnimationState(val animation: Transition<*>.TransitionAnimationState<*, *>)
