package unnamed

import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot

/** Replaces the Recomposer's internal apply observer: a running runner records the applied changes. kind is unused. */
class ApplyObserver(@Suppress("UNUSED_PARAMETER") kind: Int, private val runner: RecompositionRunner) : (Set<Any>, Snapshot) -> Unit {
    override fun invoke(changed: Set<Any>, snapshot: Snapshot) = synchronized(runner.stateLock) {
        if ((runner.stateFlow.getValue() as Recomposer.State) >= Recomposer.State.Idle) {
            runner.changes.addAll(changed)
            runner.refreshState()
        }
    }
}
