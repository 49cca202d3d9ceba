package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Refreshes a page behind the remote flow: [fetchDetails] then [fetchExtras] for (term, query),
 * with [reloading] raised meanwhile. A failure shows only while nothing was loaded yet.
 */
class SearchRefreshTask(
    private val fetchDetails: suspend (String, String?) -> Any?,
    private val term: String,
    private val query: String?,
    private val fetchExtras: suspend (String, String?) -> Any?,
    private val state: MutableState<in SearchLoadState>,
    private val reloading: MutableState<Boolean>,
    private val completion: Any?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        reloading.value = true
        val failure = runCatching {
            fetchDetails(term, query)
            fetchExtras(term, query)
        }.exceptionOrNull()
        if (failure != null && state.value !is SuccessState) state.value = SearchError(failure.message ?: "Error desconocido")
        reloading.value = false
    }
}
