@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

/** An enter/exit TransitionData: the real one, its size change's alignment and its scale's (boxed) transform origin, null without them. */
class TransitionData(@JvmField val data: androidx.compose.animation.TransitionData) {
    @JvmField val alignment: AlignmentRule? = data.changeSize?.alignment?.let { AlignmentRule.Of(it) }
    @JvmField val origin: Any? = data.scale?.transformOrigin
}
