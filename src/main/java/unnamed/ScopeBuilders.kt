package unnamed

import kotlinx.coroutines.coroutineScope

object ScopeBuilders {
    /** Runs [block] in a new coroutine scope, returning once it and its children are done. */
    suspend fun runInScope(block: SuspendBlock) = coroutineScope { block.run(this) }
}
