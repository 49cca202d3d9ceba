/* Replaces compose-foundation's MutatorMutex internals (private), second form: currentMutator, mutex (the lock). */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

class DefaultPriorityMutatorMutex {
    @JvmField
    val currentMutator = AtomicReference<DefaultPriorityMutator?>(null)

    @JvmField
    val mutex = Mutex()
}
