package unnamed

import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Frame clock that delivers frames from a Choreographer, from a scheduler, or from another
 * clock once its gate is open.
 */
class FrameAwaiter private constructor(
    val kind: Int,
    val source: Any,
    val state: Any,
) : CoroutineContext.Element {
    /** Wraps another clock behind a gate. */
    constructor(clock: FrameAwaiter) : this(2, clock, Latch(3))

    /** Suspends until the next frame and returns what [onFrame] produced for it. */
    suspend fun withFrame(onFrame: (Any?) -> Any?): Any? {
        // kind fixes the shapes of source and state: 0 is Choreographer with FrameBridge, 1 is
        // ThreadState with ActionHolder, 2 is a wrapped FrameAwaiter with Latch. The public
        // constructors are the only way to pair them, so these casts match.
        return when (kind) {
            0 -> suspendCancellableCoroutine<Any?> { cont ->
                val bridge = state as FrameBridge
                val request = FrameCallback(cont, this, onFrame)
                val choreographer = this.source as Choreographer
                // A shared choreographer batches all waiters through the bridge, so only one frame
                // callback is posted per frame. The flag is set under the lock so concurrent
                // callers never post twice.
                if (bridge.choreographer == choreographer) {
                    synchronized(bridge.lock) {
                        bridge.toRunOnFrame.add(request)
                        if (!bridge.frameScheduled) {
                            bridge.frameScheduled = true
                            bridge.choreographer.postFrameCallback(bridge.dispatchCallback)
                        }
                    }
                    cont.invokeOnCancellation(CancelCallbackLambda(bridge, 5, request))
                } else {
                    // Any other choreographer gets the request posted directly, bypassing the
                    // bridge's queue.
                    choreographer.postFrameCallback(request)
                    cont.invokeOnCancellation(CancelCallbackLambda(this, 6, request))
                }
            }
            1 -> suspendCancellableCoroutine<Any?> { cont ->
                val holder = state as ActionHolder
                val request = Request().apply {
                    continuation = cont
                    this.onFrame = onFrame
                }
                val handle = holder.schedule(request, this.source as ThreadState)
                cont.invokeOnCancellation(CancelHandleLambda(0, handle))
            }
            else -> {
                // Waits until the gate is open, then defers to the wrapped clock.
                val gate = state as Latch
                // If the gate is already open, this skips suspension and goes straight to the
                // wrapped clock.
                val open = synchronized(gate.lock) { gate.isOpen }
                if (!open) {
                    // Waiters are added under the same lock that guards isOpen.
                    suspendCancellableCoroutine<Unit> { cont ->
                        synchronized(gate.lock) {
                            (gate.awaiters as ArrayList<Any?>).add(cont)
                        }
                        cont.invokeOnCancellation(CancelWaiterLambda(gate, 3, cont))
                    }
                }
                (this.source as FrameAwaiter).withFrame(onFrame)
            }
        }
    }

    /**
     * All instances share one key, so adding a FrameAwaiter to a context replaces any other frame
     * clock there.
     */
    override val key: CoroutineContext.Key<*>
        get() = ContextKeys.frameClock

    /** Creates a frame clock for a choreographer. */
    constructor(choreographer: Choreographer, bridge: FrameBridge) : this(0, choreographer, bridge)

    constructor(threadState: ThreadState) : this(1, threadState, ActionHolder(1))
}
