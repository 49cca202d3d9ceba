/* Replaces Recomposer.recompositionRunner's block (private): runs the recompose loop of task with the frame clock. */
package unnamed

import kotlinx.coroutines.CoroutineScope

class db(
    private val target: RecomposerInternals,
    private val task: RunRecomposeAndApplyChangesBlock,
    private val frameClock: Any?,
    completion: kotlin.coroutines.Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = task.target.recomposer.runRecomposeAndApplyChanges()
}
