@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.platform.AndroidComposeView

/** Replaces ui's internal LayoutNode.requireOwner(): the view hosting the node. */
object OwnerLookup {
    @JvmStatic
    fun requireOwner(node: LayoutNodeWrapper): Any = ComposeHostView(node.node.requireOwner() as AndroidComposeView)
}
