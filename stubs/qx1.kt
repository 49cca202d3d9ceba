/* Replaces compose-foundation's MutatorMutex internals (private), second form: currentMutator, mutex (the lock). */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

class qx1 {
    @JvmField
    val currentMutator = AtomicReference<nx1?>(null)

    @JvmField
    val mutex = Mutex()
}
