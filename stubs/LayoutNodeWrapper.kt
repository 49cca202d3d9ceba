@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.LayoutNode

/**
 * Replaces ui's internal LayoutNode, over a real one, as read when it is looked up: the int
 * constructor is LayoutNode() with its $default mask.
 */
class LayoutNodeWrapper internal constructor(internal val node: LayoutNode) {
    constructor(@Suppress("UNUSED_PARAMETER") defaultMask: Int) : this(LayoutNode())

    val isAttached: Boolean get() = node.isAttached

    /** The node's modifier chain; here the wrapper itself, which holds the chain's outer coordinator. */
    @JvmField val nodeChain: LayoutNodeWrapper = this
    @JvmField val outerCoordinator: LayoutCoordinator = LayoutCoordinator.of(node.outerCoordinator)

    /** Whether the node is in its owner's rect list (an attached node is). */
    @JvmField val registered: Boolean = node.isAttached
    @JvmField val semanticsId: Int = node.semanticsId
}
