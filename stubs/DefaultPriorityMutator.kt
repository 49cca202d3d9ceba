/* Replaces compose-foundation's MutatorMutex.Mutator (private), default-priority form: the mutation's job. */
package unnamed

import kotlinx.coroutines.Job

class DefaultPriorityMutator(@JvmField val job: Job)
