/*
 * Replaces compose-foundation's MutatorMutex internals (private): currentMutator, mutex (the lock),
 * tryMutateOrCancel (install the mutator, cancelling a lower-priority one).
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

class MutatorMutex {
    @JvmField
    val currentMutator = AtomicReference<Mutator?>(null)

    @JvmField
    val mutex = Mutex()

    companion object {
        @JvmStatic
        fun tryMutateOrCancel(mutex: MutatorMutex, mutator: Mutator) {
            while (true) {
                val old = mutex.currentMutator.get()
                if (old != null && !mutator.canInterrupt(old)) {
                    throw CancellationException("Current mutation had a higher priority")
                }
                if (mutex.currentMutator.compareAndSet(old, mutator)) {
                    old?.cancel()
                    return
                }
            }
        }
    }
}
