@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.requireCoordinator
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.requireOwner

/** Replaces ui's internal requireOwner/requireLayoutNode lookups from a modifier node. */
object NodeLookup {
    /** The text input host of the view the node is attached to. */
    fun requireTextInputOwner(node: DelegatableNode): TextInputOwner = TextInputHost(node.requireOwner())

    /** The layout node the node is attached to, with its CompositionLocals. */
    fun requireLayoutNode(node: DelegatableNode): Locals = Locals(node.requireLayoutNode().compositionLocalMap)

    /** A layout node's CompositionLocals. */
    class Locals(val locals: CompositionLocalMap)

    /** The coordinator of the node's nearest layout (kind 2 is the layout node kind). */
    @JvmStatic
    fun requireCoordinator(node: TrackedNode, @Suppress("UNUSED_PARAMETER") kind: Int): LayoutCoordinator =
        LayoutCoordinator.of(node.node.requireCoordinator(Nodes.Layout))

    @JvmStatic
    fun requireNode(node: TrackedNode): LayoutNodeWrapper = requireNode(node.node)

    /** The layout node the node is attached to. */
    @JvmStatic
    fun requireNode(node: DelegatableNode): LayoutNodeWrapper = LayoutNodeWrapper(node.requireLayoutNode())
}
