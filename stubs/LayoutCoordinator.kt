@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.NodeCoordinator
import java.util.WeakHashMap

/**
 * Replaces ui's internal NodeCoordinator as read by ChainedNode: one instance per coordinator (so
 * they compare by identity), its size refreshed at each lookup.
 */
class LayoutCoordinator private constructor(private val coordinator: NodeCoordinator) {
    /** The size, packed as an IntSize. */
    @JvmField var size: Long = 0L

    /** [position] (a packed Offset) in [source]'s space, mapped into this one's. */
    fun localPositionOf(source: LayoutCoordinator, position: Long): Long =
        coordinator.localPositionOf(source.coordinator, Offset(position)).packedValue

    companion object {
        private val wrappers = WeakHashMap<NodeCoordinator, LayoutCoordinator>()

        internal fun of(coordinator: NodeCoordinator): LayoutCoordinator = synchronized(wrappers) {
            wrappers.getOrPut(coordinator) { LayoutCoordinator(coordinator) }
        }.also { it.size = coordinator.size.packedValue }
    }
}
