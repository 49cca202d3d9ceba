package unnamed

import kotlinx.coroutines.CoroutineScope

/** A launched coroutine's job. */
typealias LaunchedTask = kotlinx.coroutines.Job

/** Kind 19: waits for [handle] to finish, then runs [block]. */
class CoroutineBlock(
    private val handle: TaskHandle,
    private val block: AsyncBlock,
    private val completion: Any?,
    private val kind: Int,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        handle.join()
        block.run(scope)
    }
}
