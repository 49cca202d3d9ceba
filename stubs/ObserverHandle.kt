package unnamed

/** Replaces the snapshot system's internal apply-observer handle: dispose removes [observer] from the list. kind is unused. */
class ObserverHandle(@Suppress("UNUSED_PARAMETER") kind: Int, private val observer: Any?) : androidx.compose.runtime.snapshots.ObserverHandle {
    override fun dispose() = synchronized(SnapshotRegistry.LOCK) {
        SnapshotRegistry.applyObservers = SnapshotRegistry.applyObservers - observer
    }
}
