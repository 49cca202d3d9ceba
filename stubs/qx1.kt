/* Replaces compose-foundation's MutatorMutex internals (private), second form: a = the current mutator, b = the lock. */
package unnamed

import java.util.concurrent.atomic.AtomicReference

class qx1 {
    @JvmField
    val a = AtomicReference<nx1?>(null)

    @JvmField
    val b = rx1()
}
