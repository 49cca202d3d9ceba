package unnamed

import kotlinx.coroutines.Job
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.Recomposer
import java.util.concurrent.atomic.AtomicReference

/**
 * Replaces the Recomposer's private state as its recomposition runner uses it: the state lock, close
 * cause, state, runner job, known compositions, the snapshot changes seen while running, and the shared
 * set of running runners ([runningInfos], each runner by its [runnerInfo]).
 */
class RecompositionRunner {
    /** An atomic value in its compiled form (getValue, setValue, compareAndSet). */
    class Slot(initial: Any?) {
        private val ref = AtomicReference(initial)

        fun getValue(): Any? = ref.get()

        fun setValue(value: Any?) = ref.set(value)

        fun compareAndSet(expected: Any?, value: Any?) = ref.compareAndSet(expected, value)
    }

    val stateLock = Any()
    var closeCause: Throwable? = null
    val stateFlow = Slot(Recomposer.State.Inactive)
    var runnerJob: Job? = null
    val compositions = mutableListOf<ControlledComposition>()
    val changes = mutableSetOf<Any>()
    val runnerInfo = Any()

    fun knownCompositions(): List<ControlledComposition> = compositions.toList()

    /** The state from the runner job and pending changes; a shut down runner keeps its state. */
    fun refreshState() {
        if ((stateFlow.getValue() as Recomposer.State) <= Recomposer.State.ShuttingDown) return
        stateFlow.setValue(
            when {
                runnerJob == null -> Recomposer.State.Inactive.also { changes.clear() }
                changes.isNotEmpty() -> Recomposer.State.PendingWork
                else -> Recomposer.State.Idle
            }
        )
    }

    /** Stops accepting runs, as Recomposer.close does. */
    fun close() = synchronized(stateLock) { stateFlow.setValue(Recomposer.State.ShuttingDown) }

    companion object {
        @JvmField
        val runningInfos = Slot(LinkedSet.EMPTY)
    }
}
