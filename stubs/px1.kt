/*
 * Replaces compose-foundation's MutatorMutex internals (private): a = the current mutator, b = the lock,
 * px1.a(mutex, mutator) = tryMutateOrCancel (install the mutator, cancelling a lower-priority one).
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

class px1 {
    @JvmField
    val a = AtomicReference<mx1?>(null)

    @JvmField
    val b = rx1()

    companion object {
        @JvmStatic
        fun a(mutex: px1, mutator: mx1) {
            while (true) {
                val old = mutex.a.get()
                if (old != null && !mutator.canInterrupt(old)) {
                    throw CancellationException("Current mutation had a higher priority")
                }
                if (mutex.a.compareAndSet(old, mutator)) {
                    old?.cancel()
                    return
                }
            }
        }
    }
}
