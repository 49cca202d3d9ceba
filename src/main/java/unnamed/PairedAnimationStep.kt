package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** An intro step that runs two targets together; [completion] is the compiled lambda's continuation (unused), [kind] its variant. */
class PairedAnimationStep(val first: AnimationTarget, val second: AnimationTarget, completion: Any?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { first.run() }
        second.run()
    }
}
