/* Replaces compose-foundation's MutatorMutex.Mutator (private): a mutation's priority and its job. */
package unnamed

import androidx.compose.foundation.MutatePriority
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

class Mutator(@JvmField val priority: MutatePriority, @JvmField val job: Job) {
    fun canInterrupt(other: Mutator) = priority >= other.priority

    fun cancel() = job.cancel(CancellationException("Mutation interrupted"))
}
