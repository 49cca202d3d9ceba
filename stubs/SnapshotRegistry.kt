package unnamed

import androidx.compose.runtime.snapshots.Snapshot

/**
 * Replaces the snapshot system's internal apply-observer list, lock and advanceGlobalSnapshot: each
 * observer in [applyObservers] is registered with Snapshot.registerApplyObserver while it is listed.
 */
object SnapshotRegistry {
    @JvmField
    val GLOBAL: () -> Unit = {}

    @JvmField
    val LOCK = Any()

    private val handles = mutableMapOf<Any?, androidx.compose.runtime.snapshots.ObserverHandle>()

    /** Applies the global snapshot's changes, then runs [block]. */
    @JvmStatic
    fun advanceGlobal(block: () -> Unit) {
        Snapshot.sendApplyNotifications()
        block()
    }

    @Suppress("UNCHECKED_CAST")
    var applyObservers: List<Any?> = emptyList()
        set(value) {
            for (added in value - field.toSet()) handles[added] = Snapshot.registerApplyObserver(added as (Set<Any>, Snapshot) -> Unit)
            for (removed in field - value.toSet()) handles.remove(removed)?.dispose()
            field = value
        }
}
