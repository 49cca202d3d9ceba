package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Kind 13: loads the related titles of [term] into [target]. */
class ClearSearchAction(
    private val loader: RelatedLoader,
    private val term: String,
    private val target: MutableState<List<Any?>>,
    private val completion: Any?,
    private val kind: Int,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        target.value = SearchLoaders.loadRelated(loader, term)
    }
}
