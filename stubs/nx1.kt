/* Replaces compose-foundation's MutatorMutex.Mutator (private), default-priority form: the mutation's job. */
package unnamed

import kotlinx.coroutines.Job

class nx1(@JvmField val job: Job)
