/*
 * A cancellation callback that disposes its handle for any cause and any kind.
 */
package unnamed

import kotlinx.coroutines.DisposableHandle

/** Kind 0: on cancellation, disposes [handle]. */
class CancelHandleLambda(private val kind: Int, private val handle: DisposableHandle) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = handle.dispose()
}
