package unnamed

/** Kind 3: on cancellation, removes [waiter] from [gate]'s waiters. */
class CancelWaiterLambda(private val gate: Latch, private val kind: Int, private val waiter: Any) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        synchronized(gate.lock) { gate.awaiters.remove(waiter) }
    }
}
