package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope

/** Kind 19: waits for [handle] to finish, then runs [block]. */
class CoroutineBlock(
    private val handle: Job,
    private val block: SuspendBlock,
    private val completion: Any?,
    private val kind: Int,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        handle.join()
        block.run(scope)
    }
}
